package app.data;

import android.database.Cursor;

import a2.b_2;
import b2.f_2;
import app.experiment.AppHelpers;
import androidx.room.RoomDatabase;
import app.bridge.h0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class DailyTotalDaoImpl implements DailyTotalDao {
  public final RoomDatabase __db;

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
    __db.b();
    final f_2 stmt = __preparedStmtInsertUnsynced.a();
    int _argIndex = 1;
    stmt.F0(_argIndex, date);
    _argIndex = 2;
    stmt.F0(_argIndex, value);
    _argIndex = 3;
    stmt.F0(_argIndex, value1);
    _argIndex = 4;
    stmt.F0(_argIndex, value2);
    _argIndex = 5;
    stmt.F0(_argIndex, value3);
    _argIndex = 6;
    stmt.F0(_argIndex, date);
    __db.c();
    try {
      final long _result = stmt.X0();
      __db.o();
      return _result;
    } finally {
      __db.j();
      __preparedStmtInsertUnsynced.c(stmt);
    }
  }

  @Override
  public long insertSynced(int date, int value, int value1, int value2, int value3) {
    __db.b();
    final f_2 stmt = __preparedStmtInsertSynced.a();
    int _argIndex = 1;
    stmt.F0(_argIndex, date);
    _argIndex = 2;
    stmt.F0(_argIndex, value);
    _argIndex = 3;
    stmt.F0(_argIndex, value1);
    _argIndex = 4;
    stmt.F0(_argIndex, value2);
    _argIndex = 5;
    stmt.F0(_argIndex, value3);
    _argIndex = 6;
    stmt.F0(_argIndex, date);
    __db.c();
    try {
      final long _result = stmt.X0();
      __db.o();
      return _result;
    } finally {
      __db.j();
      __preparedStmtInsertSynced.c(stmt);
    }
  }

  @Override
  public void updateSynced(int date, int value, int value1, int value2, int value3) {
    __db.b();
    final f_2 stmt = __preparedStmtUpdateSynced.a();
    int _argIndex = 1;
    stmt.F0(_argIndex, value);
    _argIndex = 2;
    stmt.F0(_argIndex, value1);
    _argIndex = 3;
    stmt.F0(_argIndex, value2);
    _argIndex = 4;
    stmt.F0(_argIndex, value3);
    _argIndex = 5;
    stmt.F0(_argIndex, date);
    _argIndex = 6;
    stmt.F0(_argIndex, value);
    __db.c();
    try {
      stmt.S();
      __db.o();
    } finally {
      __db.j();
      __preparedStmtUpdateSynced.c(stmt);
    }
  }

  @Override
  public void updateUnsynced(int date, int value, int value1, int value2, int value3) {
    __db.b();
    final f_2 stmt = __preparedStmtUpdateUnsynced.a();
    int _argIndex = 1;
    stmt.F0(_argIndex, value);
    _argIndex = 2;
    stmt.F0(_argIndex, value1);
    _argIndex = 3;
    stmt.F0(_argIndex, value2);
    _argIndex = 4;
    stmt.F0(_argIndex, value3);
    _argIndex = 5;
    stmt.F0(_argIndex, date);
    __db.c();
    try {
      stmt.S();
      __db.o();
    } finally {
      __db.j();
      __preparedStmtUpdateUnsynced.c(stmt);
    }
  }

  @Override
  public void markSynced(int[] ids) {
    __db.b();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE dailytotal SET syncedWithFirestore = 1 WHERE id in (");
    final int _inputSize = ids.length;
    AppHelpers.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final f_2 _stmt = __db.d(_sql);
    int _argIndex = 1;
    for (int _item : ids) {
      _stmt.F0(_argIndex, _item);
      _argIndex++;
    }
    __db.c();
    try {
      _stmt.S();
      __db.o();
    } finally {
      __db.j();
    }
  }

  @Override
  public DailyTotal getLatest() {
    final String _sql = "SELECT * FROM dailyTotal ORDER BY date DESC LIMIT 1";
    final h0_2 _statement = h0_2.a(_sql, 0);
    __db.b();
    final Cursor _cursor = __db.m(_statement);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfDate = b_2.a(_cursor, "date");
      final int _cursorIndexOfCorrectGuess1 = b_2.a(_cursor, "correctGuess1");
      final int _cursorIndexOfCorrectGuess5 = b_2.a(_cursor, "correctGuess5");
      final int _cursorIndexOfCorrectGuess10 = b_2.a(_cursor, "correctGuess10");
      final int _cursorIndexOfWordsToReview = b_2.a(_cursor, "wordsToReview");
      final int _cursorIndexOfSyncedWithFirestore = b_2.a(_cursor, "syncedWithFirestore");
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
      _statement.b();
    }
  }

  @Override
  public DailyTotal getLatestUpTo(int utcMidnight) {
    final String _sql = "SELECT * FROM dailyTotal WHERE date <= ? ORDER BY date DESC LIMIT 1";
    final h0_2 _statement = h0_2.a(_sql, 1);
    int _argIndex = 1;
    _statement.F0(_argIndex, utcMidnight);
    __db.b();
    final Cursor _cursor = __db.m(_statement);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfDate = b_2.a(_cursor, "date");
      final int _cursorIndexOfCorrectGuess1 = b_2.a(_cursor, "correctGuess1");
      final int _cursorIndexOfCorrectGuess5 = b_2.a(_cursor, "correctGuess5");
      final int _cursorIndexOfCorrectGuess10 = b_2.a(_cursor, "correctGuess10");
      final int _cursorIndexOfWordsToReview = b_2.a(_cursor, "wordsToReview");
      final int _cursorIndexOfSyncedWithFirestore = b_2.a(_cursor, "syncedWithFirestore");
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
      _statement.b();
    }
  }

  @Override
  public boolean existsForDate(int date) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM dailyTotal WHERE date = ?)";
    final h0_2 _statement = h0_2.a(_sql, 1);
    int _argIndex = 1;
    _statement.F0(_argIndex, date);
    __db.b();
    final Cursor _cursor = __db.m(_statement);
    try {
      final boolean _result;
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
      _statement.b();
    }
  }

  @Override
  public List<DailyTotal> getUnsyncedTotals() {
    final String _sql = "SELECT * FROM dailytotal WHERE syncedWithFirestore = 0";
    final h0_2 _statement = h0_2.a(_sql, 0);
    __db.b();
    final Cursor _cursor = __db.m(_statement);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfDate = b_2.a(_cursor, "date");
      final int _cursorIndexOfCorrectGuess1 = b_2.a(_cursor, "correctGuess1");
      final int _cursorIndexOfCorrectGuess5 = b_2.a(_cursor, "correctGuess5");
      final int _cursorIndexOfCorrectGuess10 = b_2.a(_cursor, "correctGuess10");
      final int _cursorIndexOfWordsToReview = b_2.a(_cursor, "wordsToReview");
      final int _cursorIndexOfId1 = b_2.a(_cursor, "syncedWithFirestore");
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
      _statement.b();
    }
  }
}
