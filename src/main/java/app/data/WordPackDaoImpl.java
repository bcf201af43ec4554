/*
 * Implements RecallDao on the wordPack table, whose rows tie a wordId to a packId with a rank. It
 * adds a guarded link, lists a pack's links by rank, fetches a pack's highest-ranked link, removes
 * one link or all of a pack's links, and tests whether a link exists. Three shared statements
 * built in the constructor serve the writes. Each write borrows its statement, runs it in its own
 * transaction and releases it in finally. Reads use pooled queries that are closed and released in
 * finally.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordPackDaoImpl implements RecallDao {
  public final RoomDatabase __db;

  // Holds the shared InsertWordPack statement, which insertSession borrows.
  public final InsertWordPack __insertionAdapterOfWordScore;

  // Holds the shared DeleteWordPack statement, which updateRecall borrows to remove a single link.
  public final DeleteWordPack __preparedStmtOfUpdateRecall;

  // Holds the shared DeleteWordPacksByPack statement, which deleteById borrows.
  public final DeleteWordPacksByPack __preparedStmtOfDeleteById;

  public WordPackDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordScore = new InsertWordPack(__db);
    new AtomicBoolean(false);
    this.__preparedStmtOfUpdateRecall = new DeleteWordPack(__db);
    this.__preparedStmtOfDeleteById = new DeleteWordPacksByPack(__db);
  }

  @Override
  public long insertSession(int wordId, int packId, int rank) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __insertionAdapterOfWordScore.acquire();
    int _argIndex = 1;
    stmt.bindLong(_argIndex, wordId);
    _argIndex = 2;
    stmt.bindLong(_argIndex, packId);
    _argIndex = 3;
    stmt.bindLong(_argIndex, rank);
    _argIndex = 4;
    // wordId and packId are bound again at positions 4 and 5 for the NOT EXISTS subquery, in the
    // same order as positions 1 and 2.
    stmt.bindLong(_argIndex, wordId);
    _argIndex = 5;
    stmt.bindLong(_argIndex, packId);
    __db.beginTransaction();
    try {
      final long _result = stmt.executeInsert();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __insertionAdapterOfWordScore.release(stmt);
    }
  }

  @Override
  public List<WordScore> getPending(int packId) {
    final String _sql = "SELECT * FROM wordPack WHERE packId = ? ORDER BY rank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, packId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndex(_cursor, "wordId");
      final int _cursorIndexOfPackId = CursorUtil.getColumnIndex(_cursor, "packId");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "rank");
      final List<WordScore> _result = new ArrayList<WordScore>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WordScore _item;
        _item = new WordScore();
        _item.id = _cursor.getInt(_cursorIndexOfWordId);
        _cursor.getInt(_cursorIndexOfPackId);
        _item.rank = _cursor.getInt(_cursorIndexOfRank);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WordScore findById(int packId) {
    final String _sql = "SELECT * FROM wordPack WHERE packId = ? "
            + " ORDER BY rank DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, packId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndex(_cursor, "wordId");
      final int _cursorIndexOfPackId = CursorUtil.getColumnIndex(_cursor, "packId");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "rank");
      final WordScore _result;
      if (_cursor.moveToFirst()) {
        _result = new WordScore();
        _result.id = _cursor.getInt(_cursorIndexOfWordId);
        _cursor.getInt(_cursorIndexOfPackId);
        _result.rank = _cursor.getInt(_cursorIndexOfRank);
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
  public void updateRecall(int wordId, int packId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __preparedStmtOfUpdateRecall.acquire();
    int _argIndex = 1;
    stmt.bindLong(_argIndex, wordId);
    _argIndex = 2;
    stmt.bindLong(_argIndex, packId);
    // If the delete throws, endTransaction rolls it back, and the finally block still returns the
    // shared statement.
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecall.release(stmt);
    }
  }

  @Override
  public void deleteById(int packId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    stmt.bindLong(_argIndex, packId);
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(stmt);
    }
  }

  @Override
  public boolean exists(int wordId, int packId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM wordPack WHERE wordId = ? and packId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wordId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, packId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // SELECT EXISTS always returns one row holding 0 or 1, read from column 0, so the else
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
}
