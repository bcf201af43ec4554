/*
 * Implements PackCategoryDao with Room over the packCategory table, which links pack ids to
 * category ids. The read uses a pooled query that is released in finally. The insert borrows the
 * shared InsertPackCategory statement and runs it in its own transaction, and a pair that is
 * already present is not added again.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PackCategoryDaoImpl implements PackCategoryDao {
  public final RoomDatabase __db;

  public final InsertPackCategory __preparedStmtInsertPackCategory;

  public PackCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtInsertPackCategory = new InsertPackCategory(__db);
  }

  @Override
  public List<PackRef> getPackIdsForCategory(int categoryId) {
    final String _sql = "SELECT * FROM packCategory WHERE categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPackId = CursorUtil.getColumnIndex(_cursor, "packId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
      final List<PackRef> _result = new ArrayList<PackRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PackRef _item;
        _item = new PackRef();
        _item.packId = _cursor.getInt(_cursorIndexOfPackId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertPackCategory(int packId, int categoryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __preparedStmtInsertPackCategory.acquire();
    int _argIndex = 1;
    stmt.bindLong(_argIndex, packId);
    _argIndex = 2;
    stmt.bindLong(_argIndex, categoryId);
    // The guard's WHERE clause names categoryId before packId, so positions 3 and 4 take the two
    // ids in the reverse order of positions 1 and 2. Example: insertPackCategory(7, 2) binds 7, 2,
    // 2, 7.
    _argIndex = 3;
    stmt.bindLong(_argIndex, categoryId);
    _argIndex = 4;
    stmt.bindLong(_argIndex, packId);
    // If the insert throws, endTransaction rolls back without setTransactionSuccessful, and the
    // finally block still returns the statement.
    __db.beginTransaction();
    try {
      final long _result = stmt.executeInsert();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtInsertPackCategory.release(stmt);
    }
  }
}
