/*
 * Implements CategoryDao with Room. Two read queries map category rows into Category objects, and
 * one shared insert adds a built-in category only when no category with a matching name exists.
 * Each read acquires a pooled query and runs it, then closes the cursor and releases the query in
 * finally, so an exception while mapping still frees both. The write borrows the shared
 * InsertCategory statement, runs it in its own transaction and hands it back for reuse.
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

@SuppressWarnings("unchecked")
public final class CategoryDaoImpl implements CategoryDao {
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and lent to each insertDefaultCategory call through acquire and
   * release, which must always be paired.
   */
  public final InsertCategory __preparedStmtInsertDefaultCategory;

  public CategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtInsertDefaultCategory = new InsertCategory(__db);
    new AtomicBoolean(false);
  }

  @Override
  public List<Category> getAllCategories() {
    final String _sql = "SELECT * FROM category ORDER BY rank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "rank");
      // The cursor's row count presizes the list, so it never has to grow while it is filled.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Category _item;
        _item = new Category();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _item.icon = null;
        } else {
          _item.icon = _cursor.getString(_cursorIndexOfIcon);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Category findByName(String name) {
    final String _sql = "SELECT * FROM category WHERE name LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "rank");
      final Category _result;
      // LIMIT 1 leaves at most one row, so moveToFirst alone decides between a mapped result and
      // null.
      if (_cursor.moveToFirst()) {
        _result = new Category();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _result.icon = null;
        } else {
          _result.icon = _cursor.getString(_cursorIndexOfIcon);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.description = null;
        } else {
          _result.description = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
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
  public long insertDefaultCategory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __preparedStmtInsertDefaultCategory.acquire();
    int _argIndex = 1;
    stmt.bindString(_argIndex, "My Packs");
    _argIndex = 2;
    stmt.bindString(_argIndex, "");
    _argIndex = 3;
    stmt.bindString(_argIndex, "Your custom packs");
    _argIndex = 4;
    stmt.bindLong(_argIndex, 10);
    _argIndex = 5;
    // The name is bound again at position 5 for the NOT EXISTS guard. It has to be the same text
    // as position 1, or the guard would test for a different name than the one being inserted.
    stmt.bindString(_argIndex, "My Packs");
    // If executeInsert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // transaction back. The finally block still returns the shared statement.
    __db.beginTransaction();
    try {
      final long _result = stmt.executeInsert();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtInsertDefaultCategory.release(stmt);
    }
  }
}
