package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import a2.b_2;
import b2.f_2;
import app.experiment.AppHelpers;
import androidx.room.RoomDatabase;
import app.bridge.h0_2;

/**
 * Pack table access. All five readers map columns to Pack fields the same way, as set out in
 * getAllPacks, so a column change must be made in each of them.
 */
public final class PackDaoImpl implements PackDao {
  public final RoomDatabase __db;

  public final InsertPackStatement __insertStatementOfPack;

  public final UpdatePackIconStatement __preparedStmtOfRenamePack;

  public final UpdatePackWordCountStatement __preparedStmtOfUpdatePackOrder;

  public final DeletePackStatement __preparedStmtOfDeletePack;

  public final UpdatePackNameStatement __preparedStmtOfUpdateNameAndDescription;

  public final UpdatePackIncludedStatement __preparedStmtOfSetPackEnabled;

  public PackDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertStatementOfPack = new InsertPackStatement(__db);
    this.__preparedStmtOfRenamePack = new UpdatePackIconStatement(__db);
    this.__preparedStmtOfUpdatePackOrder = new UpdatePackWordCountStatement(__db);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__preparedStmtOfDeletePack = new DeletePackStatement(__db);
    this.__preparedStmtOfUpdateNameAndDescription = new UpdatePackNameStatement(__db);
    this.__preparedStmtOfSetPackEnabled = new UpdatePackIncludedStatement(__db);
    new AtomicBoolean(false);
  }

  @Override
  public List<Pack> getAllPacks() {
    // Sorted by the rank column, which no Pack field holds, so callers get the order but not the
    // value.
    final String _sql = "SELECT * FROM pack ORDER BY rank";
    final h0_2 _statement = h0_2.a(_sql, 0);
    __db.b();
    final Cursor _cursor = __db.m(_statement);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfName = b_2.a(_cursor, "name");
      final int _cursorIndexOfDescription = b_2.a(_cursor, "description");
      // Column and field names differ: paid fills enabled, wordCount fills rank, available fills
      // hidden, included fills known and icon fills note. The rank column is read but not kept.
      final int _cursorIndexOfEnabled = b_2.a(_cursor, "paid");
      final int _cursorIndexOfRank = b_2.a(_cursor, "wordCount");
      final int _cursorIndexOfOrder = b_2.a(_cursor, "rank");
      final int _cursorIndexOfHidden = b_2.a(_cursor, "available");
      final int _cursorIndexOfKnown = b_2.a(_cursor, "included");
      final int _cursorIndexOfNote = b_2.a(_cursor, "icon");
      // Sized from the row count, so the list holds one Pack per row in cursor order.
      final List<Pack> _result = new ArrayList<Pack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pack _item;
        _item = new Pack();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // Null text columns stay null in the Pack rather than becoming empty strings.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        // Any nonzero stored value counts as true, not only 1.
        _item.enabled = _tmp != 0;
        _item.rank = _cursor.getInt(_cursorIndexOfRank);
        _cursor.getInt(_cursorIndexOfOrder);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
        _item.hidden = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfKnown);
        _item.known = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item.note = null;
        } else {
          _item.note = _cursor.getString(_cursorIndexOfNote);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public List<Pack> getPacksByIds(final int[] ids) {
    StringBuilder _stringBuilder = android.support.v4.media.b_2.j("SELECT * FROM pack WHERE id in (");
    final int _inputSize = ids.length;
    AppHelpers.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per id, so the statement takes exactly ids.length values.
    final int _argCount = 0 + _inputSize;
    final h0_2 _statement = h0_2.a(_sql, _argCount);
    int _argIndex = 1;
    // Positions start at 1. A repeated id still matches its row once, since IN tests membership,
    // and with no ORDER BY the result order is up to the database, not the array.
    for (int _item : ids) {
      _statement.F0(_argIndex, _item);
      _argIndex ++;
    }
    __db.b();
    final Cursor _cursor = __db.m(_statement);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfName = b_2.a(_cursor, "name");
      final int _cursorIndexOfDescription = b_2.a(_cursor, "description");
      final int _cursorIndexOfEnabled = b_2.a(_cursor, "paid");
      final int _cursorIndexOfRank = b_2.a(_cursor, "wordCount");
      final int _cursorIndexOfOrder = b_2.a(_cursor, "rank");
      final int _cursorIndexOfHidden = b_2.a(_cursor, "available");
      final int _cursorIndexOfKnown = b_2.a(_cursor, "included");
      final int _cursorIndexOfNote = b_2.a(_cursor, "icon");
      final List<Pack> _result = new ArrayList<Pack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pack _item_1;
        _item_1 = new Pack();
        _item_1.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item_1.name = null;
        } else {
          _item_1.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item_1.description = null;
        } else {
          _item_1.description = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _item_1.enabled = _tmp != 0;
        _item_1.rank = _cursor.getInt(_cursorIndexOfRank);
        _cursor.getInt(_cursorIndexOfOrder);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
        _item_1.hidden = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfKnown);
        _item_1.known = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item_1.note = null;
        } else {
          _item_1.note = _cursor.getString(_cursorIndexOfNote);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public List<Pack> getVisiblePacks() {
    // Only rows with included = 1 qualify, i.e. packs whose known field is true. A stored 2 would
    // read back as known yet be left out here.
    final String _sql = "SELECT * FROM pack WHERE included = 1 ORDER BY rank";
    final h0_2 _statement = h0_2.a(_sql, 0);
    __db.b();
    final Cursor _cursor = __db.m(_statement);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfName = b_2.a(_cursor, "name");
      final int _cursorIndexOfDescription = b_2.a(_cursor, "description");
      final int _cursorIndexOfEnabled = b_2.a(_cursor, "paid");
      final int _cursorIndexOfRank = b_2.a(_cursor, "wordCount");
      final int _cursorIndexOfOrder = b_2.a(_cursor, "rank");
      final int _cursorIndexOfHidden = b_2.a(_cursor, "available");
      final int _cursorIndexOfKnown = b_2.a(_cursor, "included");
      final int _cursorIndexOfNote = b_2.a(_cursor, "icon");
      final List<Pack> _result = new ArrayList<Pack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pack _item;
        _item = new Pack();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _item.enabled = _tmp != 0;
        _item.rank = _cursor.getInt(_cursorIndexOfRank);
        _cursor.getInt(_cursorIndexOfOrder);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
        _item.hidden = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfKnown);
        _item.known = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item.note = null;
        } else {
          _item.note = _cursor.getString(_cursorIndexOfNote);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  /**
   * Adds a pack unless an existing name already matches by LIKE. The new row gets wordCount 0,
   * rank 1, included 0, paid 0 and available 1, so it reads back with enabled false, rank 0,
   * hidden true and known false.
   */
  @Override
  public long insertPack(final String name, final String description) {
    __db.b();
    final f_2 _stmt = __insertStatementOfPack.a();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.I(_argIndex, name);
    }
    _argIndex = 2;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.I(_argIndex, description);
    }
    _argIndex = 3;
    _stmt.F0(_argIndex, 1);
    _argIndex = 4;
    _stmt.F0(_argIndex, 0);
    _argIndex = 5;
    _stmt.F0(_argIndex, 1);
    _argIndex = 6;
    // The sixth value is the LIKE pattern, so % or _ in the name act as wildcards and ASCII case
    // is ignored: an existing "hsk1" blocks adding "HSK1".
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.I(_argIndex, name);
    }
    __db.c();
    try {
      // Runs only after all six values are bound; o() is reached only if execution did not throw.
      final long _result = _stmt.X0();
      __db.o();
      return _result;
    } finally {
      __db.j();
      __insertStatementOfPack.c(_stmt);
    }
  }

  /**
   * Writes the included column, which reads back as known and is what getVisiblePacks filters on.
   * The paid column behind Pack.enabled is not changed.
   */
  @Override
  public void setPackEnabled(final int id, final boolean enabled) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfSetPackEnabled.a();
    int _argIndex = 1;
    final int _tmp = enabled ? 1 : 0;
    _stmt.F0(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.F0(_argIndex, id);
    __db.c();
    try {
      _stmt.S();
      __db.o();
    } finally {
      __db.j();
      __preparedStmtOfSetPackEnabled.c(_stmt);
    }
  }

  @Override
  public void deletePack(final int id) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfDeletePack.a();
    int _argIndex = 1;
    _stmt.F0(_argIndex, id);
    __db.c();
    try {
      _stmt.S();
      __db.o();
    } finally {
      __db.j();
      __preparedStmtOfDeletePack.c(_stmt);
    }
  }

  /**
   * Returns the first pack whose name matches "HSK1" by LIKE, ignoring ASCII case, or null when
   * none does. With several matches, which one comes back is up to the database.
   */
  @Override
  public Pack get() {
    final String _sql = "SELECT * FROM pack WHERE name LIKE ? LIMIT 1";
    final h0_2 _statement = h0_2.a(_sql, 1);
    int _argIndex = 1;
    final String _tmp = "HSK1";
    _statement.I(_argIndex, _tmp);
    __db.b();
    final Cursor _cursor = __db.m(_statement);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfName = b_2.a(_cursor, "name");
      final int _cursorIndexOfDescription = b_2.a(_cursor, "description");
      final int _cursorIndexOfEnabled = b_2.a(_cursor, "paid");
      final int _cursorIndexOfRank = b_2.a(_cursor, "wordCount");
      final int _cursorIndexOfOrder = b_2.a(_cursor, "rank");
      final int _cursorIndexOfHidden = b_2.a(_cursor, "available");
      final int _cursorIndexOfKnown = b_2.a(_cursor, "included");
      final int _cursorIndexOfNote = b_2.a(_cursor, "icon");
      final Pack _result;
      if(_cursor.moveToFirst()) {
        _result = new Pack();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.description = null;
        } else {
          _result.description = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
        _result.enabled = _tmp_1 != 0;
        _result.rank = _cursor.getInt(_cursorIndexOfRank);
        _cursor.getInt(_cursorIndexOfOrder);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHidden);
        _result.hidden = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfKnown);
        _result.known = _tmp_3 != 0;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _result.note = null;
        } else {
          _result.note = _cursor.getString(_cursorIndexOfNote);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  /**
   * Sets the icon column, not the name, to newName on every pack whose name equals name exactly,
   * case included. A null name binds NULL, which = never matches, so nothing changes.
   */
  @Override
  public void renamePack(final String name, final String newName) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfRenamePack.a();
    int _argIndex = 1;
    if (newName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.I(_argIndex, newName);
    }
    _argIndex = 2;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.I(_argIndex, name);
    }
    __db.c();
    try {
      _stmt.S();
      __db.o();
    } finally {
      __db.j();
      __preparedStmtOfRenamePack.c(_stmt);
    }
  }

  /**
   * Both columns are always overwritten; a null argument is stored as NULL, not skipped.
   */
  @Override
  public void updateNameAndDescription(final int id, final String name, final String description) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateNameAndDescription.a();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.I(_argIndex, name);
    }
    _argIndex = 2;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.I(_argIndex, description);
    }
    _argIndex = 3;
    _stmt.F0(_argIndex, id);
    __db.c();
    try {
      _stmt.S();
      __db.o();
    } finally {
      __db.j();
      __preparedStmtOfUpdateNameAndDescription.c(_stmt);
    }
  }

  /**
   * Stores order in the wordCount column, which reads back as Pack.rank. The rank column that
   * reads sort by is left as it was.
   */
  @Override
  public void updatePackOrder(final int id, final int order) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdatePackOrder.a();
    int _argIndex = 1;
    _stmt.F0(_argIndex, order);
    _argIndex = 2;
    _stmt.F0(_argIndex, id);
    __db.c();
    try {
      _stmt.S();
      __db.o();
    } finally {
      __db.j();
      __preparedStmtOfUpdatePackOrder.c(_stmt);
    }
  }

  /**
   * Returns null when no pack has this id.
   */
  @Override
  public Pack get(final int id) {
    final String _sql = "SELECT * FROM pack WHERE id = ? LIMIT 1";
    final h0_2 _statement = h0_2.a(_sql, 1);
    int _argIndex = 1;
    _statement.F0(_argIndex, id);
    __db.b();
    final Cursor _cursor = __db.m(_statement);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfName = b_2.a(_cursor, "name");
      final int _cursorIndexOfDescription = b_2.a(_cursor, "description");
      final int _cursorIndexOfEnabled = b_2.a(_cursor, "paid");
      final int _cursorIndexOfRank = b_2.a(_cursor, "wordCount");
      final int _cursorIndexOfOrder = b_2.a(_cursor, "rank");
      final int _cursorIndexOfHidden = b_2.a(_cursor, "available");
      final int _cursorIndexOfKnown = b_2.a(_cursor, "included");
      final int _cursorIndexOfNote = b_2.a(_cursor, "icon");
      final Pack _result;
      if(_cursor.moveToFirst()) {
        _result = new Pack();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.description = null;
        } else {
          _result.description = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _result.enabled = _tmp != 0;
        _result.rank = _cursor.getInt(_cursorIndexOfRank);
        _cursor.getInt(_cursorIndexOfOrder);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
        _result.hidden = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfKnown);
        _result.known = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _result.note = null;
        } else {
          _result.note = _cursor.getString(_cursorIndexOfNote);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }
}
