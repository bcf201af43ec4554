package app.data;

import android.database.Cursor;

import a2.b_2;
import b2.f_2;
import androidx.room.RoomDatabase;
import app.bridge.h0_2;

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
    final h0_2 _statement = h0_2.a(_sql, 1);
    int _argIndex = 1;
    _statement.F0(_argIndex, categoryId);
    __db.b();
    final Cursor _cursor = __db.m(_statement);
    try {
      final int _cursorIndexOfPackId = b_2.a(_cursor, "packId");
      final int _cursorIndexOfCategoryId = b_2.a(_cursor, "categoryId");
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
      _statement.b();
    }
  }

  @Override
  public long insertPackCategory(int packId, int categoryId) {
    __db.b();
    final f_2 stmt = __preparedStmtInsertPackCategory.a();
    int _argIndex = 1;
    stmt.F0(_argIndex, packId);
    _argIndex = 2;
    stmt.F0(_argIndex, categoryId);
    _argIndex = 3;
    stmt.F0(_argIndex, categoryId);
    _argIndex = 4;
    stmt.F0(_argIndex, packId);
    __db.c();
    try {
      final long _result = stmt.X0();
      __db.o();
      return _result;
    } finally {
      __db.j();
      __preparedStmtInsertPackCategory.c(stmt);
    }
  }
}
