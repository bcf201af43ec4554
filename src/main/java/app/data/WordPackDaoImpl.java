package app.data;

import android.database.Cursor;

import a2.b_2;
import b2.f_2;
import androidx.room.RoomDatabase;
import app.bridge.h0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordPackDaoImpl implements RecallDao {
  public final RoomDatabase __db;

  public final InsertWordPack __insertionAdapterOfWordScore;

  public final DeleteWordPack __preparedStmtOfUpdateRecall;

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
    __db.b();
    final f_2 stmt = __insertionAdapterOfWordScore.a();
    int _argIndex = 1;
    stmt.F0(_argIndex, wordId);
    _argIndex = 2;
    stmt.F0(_argIndex, packId);
    _argIndex = 3;
    stmt.F0(_argIndex, rank);
    _argIndex = 4;
    stmt.F0(_argIndex, wordId);
    _argIndex = 5;
    stmt.F0(_argIndex, packId);
    __db.c();
    try {
      final long _result = stmt.X0();
      __db.o();
      return _result;
    } finally {
      __db.j();
      __insertionAdapterOfWordScore.c(stmt);
    }
  }

  @Override
  public List<WordScore> getPending(int packId) {
    final String _sql = "SELECT * FROM wordPack WHERE packId = ? ORDER BY rank";
    final h0_2 _statement = h0_2.a(_sql, 1);
    int _argIndex = 1;
    _statement.F0(_argIndex, packId);
    __db.b();
    final Cursor _cursor = __db.m(_statement);
    try {
      final int _cursorIndexOfWordId = b_2.a(_cursor, "wordId");
      final int _cursorIndexOfPackId = b_2.a(_cursor, "packId");
      final int _cursorIndexOfRank = b_2.a(_cursor, "rank");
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
      _statement.b();
    }
  }

  @Override
  public WordScore findById(int packId) {
    final String _sql = "SELECT * FROM wordPack WHERE packId = ? "
            + " ORDER BY rank DESC LIMIT 1";
    final h0_2 _statement = h0_2.a(_sql, 1);
    int _argIndex = 1;
    _statement.F0(_argIndex, packId);
    __db.b();
    final Cursor _cursor = __db.m(_statement);
    try {
      final int _cursorIndexOfWordId = b_2.a(_cursor, "wordId");
      final int _cursorIndexOfPackId = b_2.a(_cursor, "packId");
      final int _cursorIndexOfRank = b_2.a(_cursor, "rank");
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
      _statement.b();
    }
  }

  @Override
  public void updateRecall(int wordId, int packId) {
    __db.b();
    final f_2 stmt = __preparedStmtOfUpdateRecall.a();
    int _argIndex = 1;
    stmt.F0(_argIndex, wordId);
    _argIndex = 2;
    stmt.F0(_argIndex, packId);
    __db.c();
    try {
      stmt.S();
      __db.o();
    } finally {
      __db.j();
      __preparedStmtOfUpdateRecall.c(stmt);
    }
  }

  @Override
  public void deleteById(int packId) {
    __db.b();
    final f_2 stmt = __preparedStmtOfDeleteById.a();
    int _argIndex = 1;
    stmt.F0(_argIndex, packId);
    __db.c();
    try {
      stmt.S();
      __db.o();
    } finally {
      __db.j();
      __preparedStmtOfDeleteById.c(stmt);
    }
  }

  @Override
  public boolean exists(int wordId, int packId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM wordPack WHERE wordId = ? and packId = ?)";
    final h0_2 _statement = h0_2.a(_sql, 2);
    int _argIndex = 1;
    _statement.F0(_argIndex, wordId);
    _argIndex = 2;
    _statement.F0(_argIndex, packId);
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
}
