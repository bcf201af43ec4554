/*
 * Implements DailyTotalDao over Room. It keeps rows in dailyTotal keyed by an integer date, each
 * holding three guess counts, a review count and a syncedWithFirestore flag. Writes go through
 * four shared statements built once in the constructor. Each write acquires its statement, binds
 * the parameters, runs it in its own transaction and releases it in finally, so later calls can
 * reuse it. Inserts never replace a date that already exists, while updates rewrite a date in
 * place. getUnsyncedTotals returns rows with their id, and those ids are what markSynced takes to
 * set the flag.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.experiment.AppHelpers;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class DailyTotalDaoImpl implements DailyTotalDao {
  public final RoomDatabase __db;

  /**
   * Each of these four statements is lent out per call. Every acquire is matched by a release in
   * finally, so one compiled statement can be handed out again.
   */
  public final InsertUnsynced __preparedStmtInsertUnsynced;

  public final InsertSynced __preparedStmtInsertSynced;

  public final UpdateUnsynced __preparedStmtUpdateUnsynced;

  public final UpdateSynced __preparedStmtUpdateSynced;

  public DailyTotalDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtInsertUnsynced = new InsertUnsynced(__db);
    this.__preparedStmtInsertSynced = new InsertSynced(__db);
    this.__preparedStmtUpdateUnsynced = new UpdateUnsynced(__db);
    this.__preparedStmtUpdateSynced = new UpdateSynced(__db);
    new AtomicBoolean(false);
  }

  @Override
  public long insertUnsynced(int date, int value, int value1, int value2, int value3) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __preparedStmtInsertUnsynced.acquire();
    int _argIndex = 1;
    stmt.bindLong(_argIndex, date);
    _argIndex = 2;
    stmt.bindLong(_argIndex, value);
    _argIndex = 3;
    stmt.bindLong(_argIndex, value1);
    _argIndex = 4;
    stmt.bindLong(_argIndex, value2);
    _argIndex = 5;
    stmt.bindLong(_argIndex, value3);
    _argIndex = 6;
    // date is bound again at position 6 because the NOT EXISTS subquery has its own placeholder.
    // It has to equal position 1 for the guard to test the date actually being inserted.
    stmt.bindLong(_argIndex, date);
    // If the statement throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // write back.
    __db.beginTransaction();
    try {
      final long _result = stmt.executeInsert();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtInsertUnsynced.release(stmt);
    }
  }

  @Override
  public long insertSynced(int date, int value, int value1, int value2, int value3) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __preparedStmtInsertSynced.acquire();
    int _argIndex = 1;
    stmt.bindLong(_argIndex, date);
    _argIndex = 2;
    stmt.bindLong(_argIndex, value);
    _argIndex = 3;
    stmt.bindLong(_argIndex, value1);
    _argIndex = 4;
    stmt.bindLong(_argIndex, value2);
    _argIndex = 5;
    stmt.bindLong(_argIndex, value3);
    _argIndex = 6;
    stmt.bindLong(_argIndex, date);
    __db.beginTransaction();
    try {
      final long _result = stmt.executeInsert();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtInsertSynced.release(stmt);
    }
  }

  @Override
  public void updateSynced(int date, int value, int value1, int value2, int value3) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __preparedStmtUpdateSynced.acquire();
    int _argIndex = 1;
    // The parameters follow the SET list. date comes only at position 5 for the WHERE clause,
    // whereas in the inserts it comes first.
    stmt.bindLong(_argIndex, value);
    _argIndex = 2;
    stmt.bindLong(_argIndex, value1);
    _argIndex = 3;
    stmt.bindLong(_argIndex, value2);
    _argIndex = 4;
    stmt.bindLong(_argIndex, value3);
    _argIndex = 5;
    stmt.bindLong(_argIndex, date);
    _argIndex = 6;
    // value is bound again at position 6 for the "? >= correctGuess1" test, so that condition
    // compares against the same number that is written.
    stmt.bindLong(_argIndex, value);
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtUpdateSynced.release(stmt);
    }
  }

  @Override
  public void updateUnsynced(int date, int value, int value1, int value2, int value3) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __preparedStmtUpdateUnsynced.acquire();
    int _argIndex = 1;
    stmt.bindLong(_argIndex, value);
    _argIndex = 2;
    stmt.bindLong(_argIndex, value1);
    _argIndex = 3;
    stmt.bindLong(_argIndex, value2);
    _argIndex = 4;
    stmt.bindLong(_argIndex, value3);
    _argIndex = 5;
    stmt.bindLong(_argIndex, date);
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtUpdateUnsynced.release(stmt);
    }
  }

  @Override
  public void markSynced(int[] ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE dailytotal SET syncedWithFirestore = 1 WHERE id in (");
    // A null ids array throws NullPointerException here, before any SQL is built.
    final int _inputSize = ids.length;
    // appendPlaceholders is given the array length. The loop below binds the ids to consecutive
    // positions starting at 1, so the number of placeholders written must equal ids.length.
    // Example: ids {4, 9} binds 4 at position 1 and 9 at position 2.
    AppHelpers.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (int _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DailyTotal getLatest() {
    final String _sql = "SELECT * FROM dailyTotal ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfCorrectGuess1 = CursorUtil.getColumnIndex(_cursor, "correctGuess1");
      final int _cursorIndexOfCorrectGuess5 = CursorUtil.getColumnIndex(_cursor, "correctGuess5");
      final int _cursorIndexOfCorrectGuess10 = CursorUtil.getColumnIndex(_cursor, "correctGuess10");
      final int _cursorIndexOfWordsToReview = CursorUtil.getColumnIndex(_cursor, "wordsToReview");
      final int _cursorIndexOfSyncedWithFirestore = CursorUtil.getColumnIndex(_cursor, "syncedWithFirestore");
      final DailyTotal _result;
      if (_cursor.moveToFirst()) {
        _result = new DailyTotal();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.date = _cursor.getInt(_cursorIndexOfDate);
        _result.correctGuess1 = _cursor.getInt(_cursorIndexOfCorrectGuess1);
        _result.correctGuess5 = _cursor.getInt(_cursorIndexOfCorrectGuess5);
        _result.correctGuess10 = _cursor.getInt(_cursorIndexOfCorrectGuess10);
        _result.wordsToReview = _cursor.getInt(_cursorIndexOfWordsToReview);
        _cursor.getInt(_cursorIndexOfSyncedWithFirestore);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DailyTotal getLatestUpTo(int utcMidnight) {
    final String _sql = "SELECT * FROM dailyTotal WHERE date <= ? ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, utcMidnight);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfCorrectGuess1 = CursorUtil.getColumnIndex(_cursor, "correctGuess1");
      final int _cursorIndexOfCorrectGuess5 = CursorUtil.getColumnIndex(_cursor, "correctGuess5");
      final int _cursorIndexOfCorrectGuess10 = CursorUtil.getColumnIndex(_cursor, "correctGuess10");
      final int _cursorIndexOfWordsToReview = CursorUtil.getColumnIndex(_cursor, "wordsToReview");
      final int _cursorIndexOfSyncedWithFirestore = CursorUtil.getColumnIndex(_cursor, "syncedWithFirestore");
      final DailyTotal _result;
      if (_cursor.moveToFirst()) {
        _result = new DailyTotal();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.date = _cursor.getInt(_cursorIndexOfDate);
        _result.correctGuess1 = _cursor.getInt(_cursorIndexOfCorrectGuess1);
        _result.correctGuess5 = _cursor.getInt(_cursorIndexOfCorrectGuess5);
        _result.correctGuess10 = _cursor.getInt(_cursorIndexOfCorrectGuess10);
        _result.wordsToReview = _cursor.getInt(_cursorIndexOfWordsToReview);
        _cursor.getInt(_cursorIndexOfSyncedWithFirestore);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean existsForDate(int date) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM dailyTotal WHERE date = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // The outer SELECT EXISTS always yields one row holding 0 or 1, read from column 0. The else
      // branch only covers a cursor without that row.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DailyTotal> getUnsyncedTotals() {
    final String _sql = "SELECT * FROM dailytotal WHERE syncedWithFirestore = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfCorrectGuess1 = CursorUtil.getColumnIndex(_cursor, "correctGuess1");
      final int _cursorIndexOfCorrectGuess5 = CursorUtil.getColumnIndex(_cursor, "correctGuess5");
      final int _cursorIndexOfCorrectGuess10 = CursorUtil.getColumnIndex(_cursor, "correctGuess10");
      final int _cursorIndexOfWordsToReview = CursorUtil.getColumnIndex(_cursor, "wordsToReview");
      final int _cursorIndexOfId1 = CursorUtil.getColumnIndex(_cursor, "syncedWithFirestore");
      final List<DailyTotal> _result = new ArrayList<DailyTotal>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DailyTotal _item;
        _item = new DailyTotal();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.date = _cursor.getInt(_cursorIndexOfDate);
        _item.correctGuess1 = _cursor.getInt(_cursorIndexOfCorrectGuess1);
        _item.correctGuess5 = _cursor.getInt(_cursorIndexOfCorrectGuess5);
        _item.correctGuess10 = _cursor.getInt(_cursorIndexOfCorrectGuess10);
        _item.wordsToReview = _cursor.getInt(_cursorIndexOfWordsToReview);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
