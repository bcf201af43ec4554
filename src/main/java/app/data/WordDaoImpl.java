package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import app.bridge.h0_2;
import a2.b_2;
import b2.f_2;
import app.experiment.AppHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Access to the word table. Every write runs in its own transaction, and every query closes its
 * cursor and releases its statement in a finally block, including when reading throws.
 */
public final class WordDaoImpl implements PackDataSource {
    public final RoomDatabase __db;

    /**
     * Each statement holder is built once and shared. A write acquires it at the start and
     * releases it only after endTransaction, so each new write method must keep that pairing.
     */
    public final InsertWordStatement insertWordStatement;

    public final UpdatePinyinStatement updatePinyinStatement;

    public final UpdateProgressStatement updateProgressStatement;

    public final UpdateSyncedProgressStatement updateSyncedProgressStatement;

    public final ResetSyncedStatement resetSyncedStatement;

    public WordDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        new AtomicBoolean(false);
        insertWordStatement = new InsertWordStatement(__db);
        new AtomicBoolean(false);
        updatePinyinStatement = new UpdatePinyinStatement(__db);
        updateProgressStatement = new UpdateProgressStatement(__db);
        updateSyncedProgressStatement = new UpdateSyncedProgressStatement(__db);
        resetSyncedStatement = new ResetSyncedStatement(__db);
    }

    @Override
    public final Word findByName(final String mandarin) {
        // Both sides are trimmed, so lookups ignore surrounding spaces in the stored value and in
        // the argument. insertPack stores trimmed text anyway. LIMIT 1 keeps at most one row even
        // if two stored names trim to the same text.
        final h0_2 _statement = h0_2.a("SELECT * FROM word WHERE trim(mandarin) = trim(?) LIMIT 1", 1);
        int _argIndex = 1;
        // A null name binds SQL NULL. trim(NULL) = trim(NULL) is NULL rather than true, so no row
        // matches and the method returns null.
        if (mandarin == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.I(_argIndex, mandarin);
        }
        __db.b();
        final Cursor _cursor = __db.m(_statement);
        try {
            // Columns are looked up by name once per query, so a change in the table's column
            // order does not affect this mapping.
            final int _cursorIndexOfId = b_2.a(_cursor, "id");
            final int _cursorIndexOfMandarin = b_2.a(_cursor, "mandarin");
            final int _cursorIndexOfTraditional = b_2.a(_cursor, "traditional");
            final int _cursorIndexOfPinyin = b_2.a(_cursor, "pinyin");
            final int _cursorIndexOfCorrectGuesses = b_2.a(_cursor, "correctGuesses");
            final int _cursorIndexOfRank = b_2.a(_cursor, "rank");
            final int _cursorIndexOfRateLimit = b_2.a(_cursor, "rateLimit");
            final int _cursorIndexOfLastRecalled = b_2.a(_cursor, "lastRecalled");
            final int _cursorIndexOfLastSeen = b_2.a(_cursor, "lastSeen");
            final int _cursorIndexOfSyncedWithFirestore = b_2.a(_cursor, "syncedWithFirestore");
            final Word _result;
            // Only the first row is read, and the method returns null when nothing matches.
            if (_cursor.moveToFirst()) {
                _result = new Word();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                // Text columns turn SQL NULL into Java null explicitly. The numeric columns are
                // read with getInt and getLong.
                if (_cursor.isNull(_cursorIndexOfMandarin)) {
                    _result.mandarin = null;
                } else {
                    _result.mandarin = _cursor.getString(_cursorIndexOfMandarin);
                }
                if (_cursor.isNull(_cursorIndexOfTraditional)) {
                    _result.traditional = null;
                } else {
                    _result.traditional = _cursor.getString(_cursorIndexOfTraditional);
                }
                if (_cursor.isNull(_cursorIndexOfPinyin)) {
                    _result.pinyin = null;
                } else {
                    _result.pinyin = _cursor.getString(_cursorIndexOfPinyin);
                }
                _result.correctGuesses = _cursor.getInt(_cursorIndexOfCorrectGuesses);
                _result.rank = _cursor.getInt(_cursorIndexOfRank);
                _result.rateLimit = _cursor.getLong(_cursorIndexOfRateLimit);
                _result.lastRecalled = _cursor.getLong(_cursorIndexOfLastRecalled);
                _result.lastSeen = _cursor.getLong(_cursorIndexOfLastSeen);
                _cursor.getInt(_cursorIndexOfSyncedWithFirestore);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, on both the found and
            // not-found paths.
            _cursor.close();
            _statement.b();
        }
    }

    @Override
    public final List<Word> getAll() {
        // This does not return every word. It returns only rows whose synced flag is 0 and that
        // have some progress, meaning lastSeen or rateLimit above 0. A row drops out once
        // markInclude or updateStats sets the flag to 1. It can return after updateProgress or
        // resetAllSyncedFlags clears the flag.
        final h0_2 _statement = h0_2.a("SELECT * FROM word WHERE syncedWithFirestore = 0 AND (lastSeen > 0 OR rateLimit > 0)", 0);
        __db.b();
        final Cursor _cursor = __db.m(_statement);
        try {
            final int _cursorIndexOfId = b_2.a(_cursor, "id");
            final int _cursorIndexOfMandarin = b_2.a(_cursor, "mandarin");
            final int _cursorIndexOfTraditional = b_2.a(_cursor, "traditional");
            final int _cursorIndexOfPinyin = b_2.a(_cursor, "pinyin");
            final int _cursorIndexOfCorrectGuesses = b_2.a(_cursor, "correctGuesses");
            final int _cursorIndexOfRank = b_2.a(_cursor, "rank");
            final int _cursorIndexOfRateLimit = b_2.a(_cursor, "rateLimit");
            final int _cursorIndexOfLastRecalled = b_2.a(_cursor, "lastRecalled");
            final int _cursorIndexOfLastSeen = b_2.a(_cursor, "lastSeen");
            final int _cursorIndexOfSyncedWithFirestore = b_2.a(_cursor, "syncedWithFirestore");
            // getCount presizes the list. The result is empty, never null, when no row matches.
            final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Word _item = new Word();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfMandarin)) {
                    _item.mandarin = null;
                } else {
                    _item.mandarin = _cursor.getString(_cursorIndexOfMandarin);
                }
                if (_cursor.isNull(_cursorIndexOfTraditional)) {
                    _item.traditional = null;
                } else {
                    _item.traditional = _cursor.getString(_cursorIndexOfTraditional);
                }
                if (_cursor.isNull(_cursorIndexOfPinyin)) {
                    _item.pinyin = null;
                } else {
                    _item.pinyin = _cursor.getString(_cursorIndexOfPinyin);
                }
                _item.correctGuesses = _cursor.getInt(_cursorIndexOfCorrectGuesses);
                _item.rank = _cursor.getInt(_cursorIndexOfRank);
                _item.rateLimit = _cursor.getLong(_cursorIndexOfRateLimit);
                _item.lastRecalled = _cursor.getLong(_cursorIndexOfLastRecalled);
                _item.lastSeen = _cursor.getLong(_cursorIndexOfLastSeen);
                _cursor.getInt(_cursorIndexOfSyncedWithFirestore);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    @Override
    public final List<Word> getByIds(final int[] ids) {
        final StringBuilder _stringBuilder = android.support.v4.media.b_2.j("SELECT * FROM word WHERE id in (");
        // A null array throws NullPointerException here, before any statement is acquired.
        final int _inputSize = ids.length;
        AppHelpers.appendPlaceholders(_stringBuilder, _inputSize);
        // The argument count equals the number of ids; nothing else is bound.
        final h0_2 _statement = h0_2.a(_stringBuilder.append(")").toString(), _inputSize + 0);
        int _argIndex = 1;
        // Arguments are 1-based and follow the order of ids, so three ids bind arguments 1 to 3.
        // Rows come back in database order, not in the order of ids. A duplicate id still yields
        // its row only once.
        for (int _item : ids) {
            _statement.F0(_argIndex, _item);
            _argIndex++;
        }
        __db.b();
        final Cursor _cursor = __db.m(_statement);
        try {
            final int _cursorIndexOfId = b_2.a(_cursor, "id");
            final int _cursorIndexOfMandarin = b_2.a(_cursor, "mandarin");
            final int _cursorIndexOfTraditional = b_2.a(_cursor, "traditional");
            final int _cursorIndexOfPinyin = b_2.a(_cursor, "pinyin");
            final int _cursorIndexOfCorrectGuesses = b_2.a(_cursor, "correctGuesses");
            final int _cursorIndexOfRank = b_2.a(_cursor, "rank");
            final int _cursorIndexOfRateLimit = b_2.a(_cursor, "rateLimit");
            final int _cursorIndexOfLastRecalled = b_2.a(_cursor, "lastRecalled");
            final int _cursorIndexOfLastSeen = b_2.a(_cursor, "lastSeen");
            final int _cursorIndexOfSyncedWithFirestore = b_2.a(_cursor, "syncedWithFirestore");
            final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Word _item_1 = new Word();
                _item_1.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfMandarin)) {
                    _item_1.mandarin = null;
                } else {
                    _item_1.mandarin = _cursor.getString(_cursorIndexOfMandarin);
                }
                if (_cursor.isNull(_cursorIndexOfTraditional)) {
                    _item_1.traditional = null;
                } else {
                    _item_1.traditional = _cursor.getString(_cursorIndexOfTraditional);
                }
                if (_cursor.isNull(_cursorIndexOfPinyin)) {
                    _item_1.pinyin = null;
                } else {
                    _item_1.pinyin = _cursor.getString(_cursorIndexOfPinyin);
                }
                _item_1.correctGuesses = _cursor.getInt(_cursorIndexOfCorrectGuesses);
                _item_1.rank = _cursor.getInt(_cursorIndexOfRank);
                _item_1.rateLimit = _cursor.getLong(_cursorIndexOfRateLimit);
                _item_1.lastRecalled = _cursor.getLong(_cursorIndexOfLastRecalled);
                _item_1.lastSeen = _cursor.getLong(_cursorIndexOfLastSeen);
                _cursor.getInt(_cursorIndexOfSyncedWithFirestore);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    @Override
    public final void markInclude(final int[] ids) {
        __db.b();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE word SET syncedWithFirestore = 1 WHERE id in (");
        AppHelpers.appendPlaceholders(_stringBuilder, ids.length);
        final String _sql = _stringBuilder.append(")").toString();
        // All ids are bound before the transaction starts. Only the update itself runs inside it.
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
    public final List<Word> getByIdsSince(final int[] ids, final long currentTime) {
        // Of the given ids, keeps words with at least one correct guess whose rateLimit is set and
        // strictly below currentTime. A rateLimit of 0 is excluded by rateLimit > 0.
        final StringBuilder _stringBuilder = android.support.v4.media.b_2.j("SELECT * FROM word WHERE id in (");
        final int _inputSize = ids.length;
        AppHelpers.appendPlaceholders(_stringBuilder, _inputSize);
        final String _sql = _stringBuilder.append(") and correctGuesses > 0 and rateLimit > 0 and rateLimit < ").append("?").toString();
        // The time argument follows the id placeholders
        final int _argCount = _inputSize + 1;
        final h0_2 _statement = h0_2.a(_sql, _argCount);
        int _argIndex = 1;
        for (int _item : ids) {
            _statement.F0(_argIndex, _item);
            _argIndex++;
        }
        // currentTime always takes the last slot. With 3 ids, the ids fill arguments 1 to 3 and
        // currentTime binds at 4. With currentTime 1000, a rateLimit of 999 qualifies and 1000
        // does not.
        _statement.F0(_argCount, currentTime);
        __db.b();
        final Cursor _cursor = __db.m(_statement);
        try {
            final int _cursorIndexOfId = b_2.a(_cursor, "id");
            final int _cursorIndexOfMandarin = b_2.a(_cursor, "mandarin");
            final int _cursorIndexOfTraditional = b_2.a(_cursor, "traditional");
            final int _cursorIndexOfPinyin = b_2.a(_cursor, "pinyin");
            final int _cursorIndexOfCorrectGuesses = b_2.a(_cursor, "correctGuesses");
            final int _cursorIndexOfRank = b_2.a(_cursor, "rank");
            final int _cursorIndexOfRateLimit = b_2.a(_cursor, "rateLimit");
            final int _cursorIndexOfLastRecalled = b_2.a(_cursor, "lastRecalled");
            final int _cursorIndexOfLastSeen = b_2.a(_cursor, "lastSeen");
            final int _cursorIndexOfSyncedWithFirestore = b_2.a(_cursor, "syncedWithFirestore");
            final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Word _item_1 = new Word();
                _item_1.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfMandarin)) {
                    _item_1.mandarin = null;
                } else {
                    _item_1.mandarin = _cursor.getString(_cursorIndexOfMandarin);
                }
                if (_cursor.isNull(_cursorIndexOfTraditional)) {
                    _item_1.traditional = null;
                } else {
                    _item_1.traditional = _cursor.getString(_cursorIndexOfTraditional);
                }
                if (_cursor.isNull(_cursorIndexOfPinyin)) {
                    _item_1.pinyin = null;
                } else {
                    _item_1.pinyin = _cursor.getString(_cursorIndexOfPinyin);
                }
                _item_1.correctGuesses = _cursor.getInt(_cursorIndexOfCorrectGuesses);
                _item_1.rank = _cursor.getInt(_cursorIndexOfRank);
                _item_1.rateLimit = _cursor.getLong(_cursorIndexOfRateLimit);
                _item_1.lastRecalled = _cursor.getLong(_cursorIndexOfLastRecalled);
                _item_1.lastSeen = _cursor.getLong(_cursorIndexOfLastSeen);
                _cursor.getInt(_cursorIndexOfSyncedWithFirestore);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    @Override
    public final void updateProgress(final int id, final int correctGuesses, final long rateLimit, final long lastRecalled, final long lastSeen) {
        __db.b();
        final f_2 _stmt = updateProgressStatement.a();
        _stmt.F0(1, correctGuesses);
        _stmt.F0(2, rateLimit);
        _stmt.F0(3, lastRecalled);
        _stmt.F0(4, lastSeen);
        // id is the first parameter but argument 5, because the bind order follows the SET list
        // first and then the WHERE clause.
        _stmt.F0(5, id);
        __db.c();
        try {
            _stmt.S();
            __db.o();
        } finally {
            __db.j();
            // The holder is released even when the update throws.
            updateProgressStatement.c(_stmt);
        }
    }

    @Override
    public final long insertPack(final String mandarin, final String traditional, final String pinyin) {
        __db.b();
        final f_2 _stmt = insertWordStatement.a();
        // Arguments 1 to 3 are the inserted values. The SQL trims all three, so stored text never
        // has surrounding spaces.
        if (mandarin == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.I(1, mandarin);
        }
        if (traditional == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.I(2, traditional);
        }
        if (pinyin == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.I(3, pinyin);
        }
        // Mandarin is bound again for the NOT EXISTS check
        if (mandarin == null) {
            _stmt.bindNull(4);
        } else {
            _stmt.I(4, mandarin);
        }
        __db.c();
        final long _result;
        try {
            _result = _stmt.X0();
            __db.o();
        } finally {
            __db.j();
            insertWordStatement.c(_stmt);
        }
        return _result;
    }

    // Applies only where the stored guess count does not exceed the given one
    @Override
    public final void updateStats(final String mandarin, final int correctGuesses, final long rateLimit, final long lastRecalled, final long lastSeen) {
        __db.b();
        // Unlike updateProgress, this write sets the synced flag to 1 and matches by trimmed
        // mandarin rather than by id.
        final f_2 _stmt = updateSyncedProgressStatement.a();
        final long _correctGuesses = correctGuesses;
        _stmt.F0(1, _correctGuesses);
        _stmt.F0(2, rateLimit);
        _stmt.F0(3, lastRecalled);
        _stmt.F0(4, lastSeen);
        // A null mandarin matches no row, so the call changes nothing.
        if (mandarin == null) {
            _stmt.bindNull(5);
        } else {
            _stmt.I(5, mandarin);
        }
        // Argument 6 repeats correctGuesses for the guard. A stored 5 with an incoming 7 updates
        // the row. A stored 8 with an incoming 7 leaves it untouched, and an equal count still
        // updates it.
        _stmt.F0(6, _correctGuesses);
        __db.c();
        try {
            _stmt.S();
            __db.o();
        } finally {
            __db.j();
            updateSyncedProgressStatement.c(_stmt);
        }
    }

    @Override
    public final int countIncluded() {
        final h0_2 _statement = h0_2.a("SELECT COUNT(*) FROM word WHERE syncedWithFirestore = 1", 0);
        __db.b();
        final Cursor _cursor = __db.m(_statement);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    @Override
    public final void updateDescription(final String mandarin, final String pinyin) {
        __db.b();
        final f_2 _stmt = updatePinyinStatement.a();
        if (pinyin == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.I(1, pinyin);
        }
        if (mandarin == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.I(2, mandarin);
        }
        __db.c();
        try {
            _stmt.S();
            __db.o();
        } finally {
            __db.j();
            updatePinyinStatement.c(_stmt);
        }
    }

    @Override
    public final int countWords(final int min) {
        // min is inclusive: min 3 counts words with 3 or more correct guesses.
        final h0_2 _statement = h0_2.a("SELECT COUNT(*) FROM word WHERE correctGuesses >= ?", 1);
        _statement.F0(1, min);
        __db.b();
        final Cursor _cursor = __db.m(_statement);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    @Override
    public final List<Word> getWordsByIds(final int[] ids) {
        final StringBuilder _stringBuilder = android.support.v4.media.b_2.j("SELECT * FROM word as w WHERE w.id in (");
        final int _inputSize = ids.length;
        AppHelpers.appendPlaceholders(_stringBuilder, _inputSize);
        final h0_2 _statement = h0_2.a(_stringBuilder.append(") and length(w.pinyin) > 0 and (SELECT COUNT(*) FROM wordMeaning as wm WHERE wm.wordId = w.id) > 0")
                .toString(), _inputSize + 0);
        int _argIndex = 1;
        for (int _item : ids) {
            _statement.F0(_argIndex, _item);
            _argIndex++;
        }
        __db.b();
        final Cursor _cursor = __db.m(_statement);
        try {
            final int _cursorIndexOfId = b_2.a(_cursor, "id");
            final int _cursorIndexOfMandarin = b_2.a(_cursor, "mandarin");
            final int _cursorIndexOfTraditional = b_2.a(_cursor, "traditional");
            final int _cursorIndexOfPinyin = b_2.a(_cursor, "pinyin");
            final int _cursorIndexOfCorrectGuesses = b_2.a(_cursor, "correctGuesses");
            final int _cursorIndexOfRank = b_2.a(_cursor, "rank");
            final int _cursorIndexOfRateLimit = b_2.a(_cursor, "rateLimit");
            final int _cursorIndexOfLastRecalled = b_2.a(_cursor, "lastRecalled");
            final int _cursorIndexOfLastSeen = b_2.a(_cursor, "lastSeen");
            final int _cursorIndexOfSyncedWithFirestore = b_2.a(_cursor, "syncedWithFirestore");
            final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Word _item_1 = new Word();
                _item_1.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfMandarin)) {
                    _item_1.mandarin = null;
                } else {
                    _item_1.mandarin = _cursor.getString(_cursorIndexOfMandarin);
                }
                if (_cursor.isNull(_cursorIndexOfTraditional)) {
                    _item_1.traditional = null;
                } else {
                    _item_1.traditional = _cursor.getString(_cursorIndexOfTraditional);
                }
                if (_cursor.isNull(_cursorIndexOfPinyin)) {
                    _item_1.pinyin = null;
                } else {
                    _item_1.pinyin = _cursor.getString(_cursorIndexOfPinyin);
                }
                _item_1.correctGuesses = _cursor.getInt(_cursorIndexOfCorrectGuesses);
                _item_1.rank = _cursor.getInt(_cursorIndexOfRank);
                _item_1.rateLimit = _cursor.getLong(_cursorIndexOfRateLimit);
                _item_1.lastRecalled = _cursor.getLong(_cursorIndexOfLastRecalled);
                _item_1.lastSeen = _cursor.getLong(_cursorIndexOfLastSeen);
                _cursor.getInt(_cursorIndexOfSyncedWithFirestore);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    @Override
    public final void resetAllSyncedFlags() {
        __db.b();
        final f_2 _stmt = resetSyncedStatement.a();
        __db.c();
        try {
            _stmt.S();
            __db.o();
        } finally {
            __db.j();
            resetSyncedStatement.c(_stmt);
        }
    }

    @Override
    public final Word getWordById(final long id) {
        final h0_2 _statement = h0_2.a("SELECT * FROM word WHERE id = ? LIMIT 1", 1);
        _statement.F0(1, id);
        __db.b();
        final Cursor _cursor = __db.m(_statement);
        try {
            final int _cursorIndexOfId = b_2.a(_cursor, "id");
            final int _cursorIndexOfMandarin = b_2.a(_cursor, "mandarin");
            final int _cursorIndexOfTraditional = b_2.a(_cursor, "traditional");
            final int _cursorIndexOfPinyin = b_2.a(_cursor, "pinyin");
            final int _cursorIndexOfCorrectGuesses = b_2.a(_cursor, "correctGuesses");
            final int _cursorIndexOfRank = b_2.a(_cursor, "rank");
            final int _cursorIndexOfRateLimit = b_2.a(_cursor, "rateLimit");
            final int _cursorIndexOfLastRecalled = b_2.a(_cursor, "lastRecalled");
            final int _cursorIndexOfLastSeen = b_2.a(_cursor, "lastSeen");
            final int _cursorIndexOfSyncedWithFirestore = b_2.a(_cursor, "syncedWithFirestore");
            final Word _result;
            if (_cursor.moveToFirst()) {
                _result = new Word();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfMandarin)) {
                    _result.mandarin = null;
                } else {
                    _result.mandarin = _cursor.getString(_cursorIndexOfMandarin);
                }
                if (_cursor.isNull(_cursorIndexOfTraditional)) {
                    _result.traditional = null;
                } else {
                    _result.traditional = _cursor.getString(_cursorIndexOfTraditional);
                }
                if (_cursor.isNull(_cursorIndexOfPinyin)) {
                    _result.pinyin = null;
                } else {
                    _result.pinyin = _cursor.getString(_cursorIndexOfPinyin);
                }
                _result.correctGuesses = _cursor.getInt(_cursorIndexOfCorrectGuesses);
                _result.rank = _cursor.getInt(_cursorIndexOfRank);
                _result.rateLimit = _cursor.getLong(_cursorIndexOfRateLimit);
                _result.lastRecalled = _cursor.getLong(_cursorIndexOfLastRecalled);
                _result.lastSeen = _cursor.getLong(_cursorIndexOfLastSeen);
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
}
