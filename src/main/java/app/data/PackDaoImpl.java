/*
 * Maps the pack table onto Pack objects for Room. Each read takes a pooled RoomSQLiteQuery, binds
 * its arguments and runs it on __db. It then copies each row into a Pack by column name, and in a
 * finally block closes the cursor and releases the query. Each write takes one of the shared
 * statements built in the constructor, binds arguments from index 1, runs it inside a transaction
 * on __db and then releases it. Calls made inside an outer transaction, such as the upgrade's,
 * join that transaction and commit or roll back with it.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.experiment.AppHelpers;
import androidx.room.RoomDatabase;

public final class PackDaoImpl implements PackDao {
  /**
   * Database that every query and statement in this class runs against; the shared statements are
   * tied to it at construction.
   */
  public final RoomDatabase __db;

  /**
   * Shared insert statement. Each acquire in insertPack is paired with a release in its finally
   * block, which lets Room hand the compiled statement to the next caller.
   */
  public final InsertPackStatement __insertStatementOfPack;

  /**
   * Backs renamePack; its SQL writes the icon column of packs matched by name.
   */
  public final UpdatePackIconStatement __preparedStmtOfRenamePack;

  /**
   * Backs updatePackOrder; its SQL writes the wordCount column by id.
   */
  public final UpdatePackWordCountStatement __preparedStmtOfUpdatePackOrder;

  public final DeletePackStatement __preparedStmtOfDeletePack;

  public final UpdatePackNameStatement __preparedStmtOfUpdateNameAndDescription;

  /**
   * Backs setPackEnabled, which writes the included column.
   */
  public final UpdatePackIncludedStatement __preparedStmtOfSetPackEnabled;

  /**
   * Builds one statement holder per write method against the same database, so this DAO must be
   * used only with the database passed in here.
   */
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

  /**
   * Returns every pack ordered by rank ascending; an empty table gives an empty list, never null.
   */
  @Override
  public List<Pack> getAllPacks() {
    final String _sql = "SELECT * FROM pack ORDER BY rank";
    // Takes zero arguments. The query object comes from Room's pool and goes back to it in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      // Columns fill Pack fields by this mapping, not by matching names: paid sets enabled,
      // wordCount sets rank, available sets hidden, included sets known and icon sets note. The
      // other read methods use the same mapping.
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndex(_cursor, "paid");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "wordCount");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "rank");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "available");
      final int _cursorIndexOfKnown = CursorUtil.getColumnIndex(_cursor, "included");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndex(_cursor, "icon");
      // getCount presizes the list to the number of rows.
      final List<Pack> _result = new ArrayList<Pack>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once.
      while(_cursor.moveToNext()) {
        final Pack _item;
        _item = new Pack();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // A SQL NULL name becomes a null field; description and icon are handled the same way.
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
        // Integer flags map to true for any nonzero value; for example, paid 0 gives enabled false
        // and paid 2 gives true.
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
      // Runs even when mapping throws, so the cursor is closed and the query is back in the pool
      // before anyone reuses it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the packs whose id is in ids, in no guaranteed order because there is no ORDER BY. Ids
   * with no row are left out, and a repeated id still yields its row only once.
   */
  @Override
  public List<Pack> getPacksByIds(final int[] ids) {
    StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM pack WHERE id in (");
    final int _inputSize = ids.length;
    // Adds one placeholder per id, so ids {4, 9} give two placeholders, bound at indexes 1 and 2
    // below.
    AppHelpers.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameter indexes start at 1.
    int _argIndex = 1;
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Row mapping below matches getAllPacks.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndex(_cursor, "paid");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "wordCount");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "rank");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "available");
      final int _cursorIndexOfKnown = CursorUtil.getColumnIndex(_cursor, "included");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndex(_cursor, "icon");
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
      _statement.release();
    }
  }

  /**
   * Returns only packs whose included column is 1, in rank order. MaintenanceTask logs each of
   * them, and DefaultPackUnlocker requires the result to be empty before it includes HSK1.
   */
  @Override
  public List<Pack> getVisiblePacks() {
    final String _sql = "SELECT * FROM pack WHERE included = 1 ORDER BY rank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndex(_cursor, "paid");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "wordCount");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "rank");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "available");
      final int _cursorIndexOfKnown = CursorUtil.getColumnIndex(_cursor, "included");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndex(_cursor, "icon");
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
      _statement.release();
    }
  }

  /**
   * Adds a pack called name with rank 1, paid 0, available 1, wordCount 0 and included 0, unless
   * an existing pack name already matches name under LIKE. Returns the new row id, or -1 when the
   * guard inserts nothing.
   */
  @Override
  public long insertPack(final String name, final String description) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __insertStatementOfPack.acquire();
    // Each placeholder index is set explicitly; a null name or description binds SQL NULL.
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    _argIndex = 3;
    // Binds the third, fourth and fifth placeholders, which the SQL places in rank, paid and
    // available.
    _stmt.bindLong(_argIndex, 1);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, 0);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, 1);
    _argIndex = 6;
    // The sixth placeholder feeds the NOT EXISTS guard. SQLite's LIKE ignores ASCII case, so hsk1
    // is refused when HSK1 exists, and % or _ in a name act as wildcards. A null name makes the
    // guard match nothing, so the row is added.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    // endTransaction commits only after setTransactionSuccessful. If executeInsert throws, the
    // insert is rolled back and the exception propagates.
    __db.beginTransaction();
    try {
      final long _result = _stmt.executeInsert();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so the statement can be shared again.
      __insertStatementOfPack.release(_stmt);
    }
  }

  /**
   * Writes 1 or 0 into the included column of the pack with this id. An unknown id updates no row
   * and raises nothing.
   */
  @Override
  public void setPackEnabled(final int id, final boolean enabled) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetPackEnabled.acquire();
    int _argIndex = 1;
    final int _tmp = enabled ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // Runs in its own transaction, or joins the caller's transaction when one is open.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetPackEnabled.release(_stmt);
    }
  }

  /**
   * Deletes the pack row with this id; a missing id changes nothing. Follows the same acquire,
   * transaction and release pattern as setPackEnabled.
   */
  @Override
  public void deletePack(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePack.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePack.release(_stmt);
    }
  }

  /**
   * Returns the first pack whose name matches HSK1 under LIKE, so hsk1 also matches; returns null
   * when none does. DefaultPackUnlocker uses it to find the pack it includes.
   */
  @Override
  public Pack get() {
    final String _sql = "SELECT * FROM pack WHERE name LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = "HSK1";
    _statement.bindString(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndex(_cursor, "paid");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "wordCount");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "rank");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "available");
      final int _cursorIndexOfKnown = CursorUtil.getColumnIndex(_cursor, "included");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndex(_cursor, "icon");
      final Pack _result;
      // moveToFirst is false on an empty result, which becomes null rather than an exception.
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
      _statement.release();
    }
  }

  /**
   * Writes newName into the icon column of every pack whose name equals name, compared with =
   * rather than LIKE. PackIconLoader calls it once per icon line.
   */
  @Override
  public void renamePack(final String name, final String newName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRenamePack.acquire();
    int _argIndex = 1;
    // Parameter 1 is the new value and parameter 2 is the name to match, the reverse of the
    // argument order.
    if (newName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newName);
    }
    _argIndex = 2;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRenamePack.release(_stmt);
    }
  }

  /**
   * Replaces the name and description of the pack with this id; a null argument binds SQL NULL.
   */
  @Override
  public void updateNameAndDescription(final int id, final String name, final String description) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNameAndDescription.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNameAndDescription.release(_stmt);
    }
  }

  /**
   * Writes order into the wordCount column of the pack with this id. PackIconLoader passes the
   * size of each pack's getPending list.
   */
  @Override
  public void updatePackOrder(final int id, final int order) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePackOrder.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, order);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePackOrder.release(_stmt);
    }
  }

  /**
   * Returns the pack with this id, or null when no row has it; the mapping matches getAllPacks.
   */
  @Override
  public Pack get(final int id) {
    final String _sql = "SELECT * FROM pack WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndex(_cursor, "paid");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "wordCount");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "rank");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "available");
      final int _cursorIndexOfKnown = CursorUtil.getColumnIndex(_cursor, "included");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndex(_cursor, "icon");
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
      _statement.release();
    }
  }
}
