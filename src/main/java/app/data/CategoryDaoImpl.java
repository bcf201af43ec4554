package app.data;

import android.database.Cursor;

import a2.b_2;
import b2.f_2;
import androidx.room.RoomDatabase;
import app.bridge.h0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class CategoryDaoImpl implements CategoryDao {
  public final RoomDatabase __db;

  public final InsertCategory __preparedStmtInsertDefaultCategory;

  public CategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtInsertDefaultCategory = new InsertCategory(__db);
    new AtomicBoolean(false);
  }

  @Override
  public List<Category> getAllCategories() {
    final String _sql = "SELECT * FROM category ORDER BY rank";
    final h0_2 _statement = h0_2.a(_sql, 0);
    __db.b();
    final Cursor _cursor = __db.m(_statement);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfName = b_2.a(_cursor, "name");
      final int _cursorIndexOfIcon = b_2.a(_cursor, "icon");
      final int _cursorIndexOfDescription = b_2.a(_cursor, "description");
      final int _cursorIndexOfRank = b_2.a(_cursor, "rank");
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
      _statement.b();
    }
  }

  @Override
  public Category findByName(String name) {
    final String _sql = "SELECT * FROM category WHERE name LIKE ? LIMIT 1";
    final h0_2 _statement = h0_2.a(_sql, 1);
    int _argIndex = 1;
    _statement.I(_argIndex, name);
    __db.b();
    final Cursor _cursor = __db.m(_statement);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfName = b_2.a(_cursor, "name");
      final int _cursorIndexOfIcon = b_2.a(_cursor, "icon");
      final int _cursorIndexOfDescription = b_2.a(_cursor, "description");
      final int _cursorIndexOfRank = b_2.a(_cursor, "rank");
      final Category _result;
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
      _statement.b();
    }
  }

  @Override
  public long insertDefaultCategory() {
    __db.b();
    final f_2 stmt = __preparedStmtInsertDefaultCategory.a();
    int _argIndex = 1;
    stmt.I(_argIndex, "My Packs");
    _argIndex = 2;
    stmt.I(_argIndex, "");
    _argIndex = 3;
    stmt.I(_argIndex, "Your custom packs");
    _argIndex = 4;
    stmt.F0(_argIndex, 10);
    _argIndex = 5;
    stmt.I(_argIndex, "My Packs");
    __db.c();
    try {
      final long _result = stmt.X0();
      __db.o();
      return _result;
    } finally {
      __db.j();
      __preparedStmtInsertDefaultCategory.c(stmt);
    }
  }
}
