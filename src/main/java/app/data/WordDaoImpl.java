/*
 * Implements PackDataSource over a Room database, reading and writing word rows and filtering one
 * read through wordMeaning. Writes with fixed SQL reuse five shared statements built in the
 * constructor, while methods that take an id array build their SQL on each call, sizing the IN
 * list from the array and binding ids from index 1. Every write runs in its own transaction that
 * commits only when the statement returns normally. Row reads map cursor rows into Word objects,
 * and count reads return the single COUNT(*) value. The syncedWithFirestore flag ties the methods
 * together: insertPack starts it at 0, updateProgress and resetAllSyncedFlags clear it,
 * markInclude and updateStats set it to 1, and getAll and countIncluded filter on it.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import app.experiment.AppHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WordDaoImpl implements PackDataSource {
    /**
     * Used by every method for queries, compiled statements and transaction control.
     */
    public final RoomDatabase __db;

    /**
     * Each of the five shared statements serves exactly one method: insertPack, updateDescription,
     * updateProgress, updateStats and resetAllSyncedFlags, in field order; each call acquires its
     * statement and releases it in finally so it can be reused.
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
        // Both sides are trimmed, so an argument " x " finds a stored "x"; LIMIT 1 keeps only the
        // first match.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM word WHERE trim(mandarin) = trim(?) LIMIT 1", 1);
        int _argIndex = 1;
        // A null name binds NULL, and trim(NULL) = trim(NULL) is never true in SQL, so the method
        // then returns null.
        if (mandarin == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mandarin);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indices are looked up once by name, so the mapping does not depend on the
            // table's column order.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfMandarin = CursorUtil.getColumnIndex(_cursor, "mandarin");
            final int _cursorIndexOfTraditional = CursorUtil.getColumnIndex(_cursor, "traditional");
            final int _cursorIndexOfPinyin = CursorUtil.getColumnIndex(_cursor, "pinyin");
            final int _cursorIndexOfCorrectGuesses = CursorUtil.getColumnIndex(_cursor, "correctGuesses");
            final int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "rank");
            final int _cursorIndexOfRateLimit = CursorUtil.getColumnIndex(_cursor, "rateLimit");
            final int _cursorIndexOfLastRecalled = CursorUtil.getColumnIndex(_cursor, "lastRecalled");
            final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndex(_cursor, "lastSeen");
            final int _cursorIndexOfSyncedWithFirestore = CursorUtil.getColumnIndex(_cursor, "syncedWithFirestore");
            final Word _result;
            // Only the first row is mapped; with no match the method returns null rather than an
            // empty Word.
            if (_cursor.moveToFirst()) {
                _result = new Word();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                // Text columns are checked for NULL before reading so that a NULL stays null on
                // the Word; numeric columns are read directly.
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
            // The cursor is closed and the query released in finally, so the pooled
            // RoomSQLiteQuery goes back even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final List<Word> getAll() {
        // Returns only unsynced words that have some progress: syncedWithFirestore is 0 and either
        // lastSeen or rateLimit is above 0. A word fresh from insertPack has both at 0, so it is
        // left out until updateProgress writes a non-zero value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM word WHERE syncedWithFirestore = 0 AND (lastSeen > 0 OR rateLimit > 0)", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfMandarin = CursorUtil.getColumnIndex(_cursor, "mandarin");
            final int _cursorIndexOfTraditional = CursorUtil.getColumnIndex(_cursor, "traditional");
            final int _cursorIndexOfPinyin = CursorUtil.getColumnIndex(_cursor, "pinyin");
            final int _cursorIndexOfCorrectGuesses = CursorUtil.getColumnIndex(_cursor, "correctGuesses");
            final int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "rank");
            final int _cursorIndexOfRateLimit = CursorUtil.getColumnIndex(_cursor, "rateLimit");
            final int _cursorIndexOfLastRecalled = CursorUtil.getColumnIndex(_cursor, "lastRecalled");
            final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndex(_cursor, "lastSeen");
            final int _cursorIndexOfSyncedWithFirestore = CursorUtil.getColumnIndex(_cursor, "syncedWithFirestore");
            // The list is presized from the row count and gets one Word per row in cursor order;
            // there is no ORDER BY.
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
            _statement.release();
        }
    }

    @Override
    public final List<Word> getByIds(final int[] ids) {
        // AppHelpers.appendPlaceholders receives ids.length, and the query is acquired with that
        // many arguments, bound one per id from index 1; for ids {3, 8}, 3 goes to argument 1 and
        // 8 to argument 2.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM word WHERE id in (");
        final int _inputSize = ids.length;
        AppHelpers.appendPlaceholders(_stringBuilder, _inputSize);
        // _inputSize + 0 means nothing is bound after the ids, unlike getByIdsSince, which adds
        // one more argument for the time.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize + 0);
        int _argIndex = 1;
        for (int _item : ids) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        // Rows come back in SQLite's order rather than the order of ids; an id with no row is
        // absent, and a repeated id still yields its row once.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfMandarin = CursorUtil.getColumnIndex(_cursor, "mandarin");
            final int _cursorIndexOfTraditional = CursorUtil.getColumnIndex(_cursor, "traditional");
            final int _cursorIndexOfPinyin = CursorUtil.getColumnIndex(_cursor, "pinyin");
            final int _cursorIndexOfCorrectGuesses = CursorUtil.getColumnIndex(_cursor, "correctGuesses");
            final int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "rank");
            final int _cursorIndexOfRateLimit = CursorUtil.getColumnIndex(_cursor, "rateLimit");
            final int _cursorIndexOfLastRecalled = CursorUtil.getColumnIndex(_cursor, "lastRecalled");
            final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndex(_cursor, "lastSeen");
            final int _cursorIndexOfSyncedWithFirestore = CursorUtil.getColumnIndex(_cursor, "syncedWithFirestore");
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
            _statement.release();
        }
    }

    @Override
    public final void markInclude(final int[] ids) {
        __db.assertNotSuspendingTransaction();
        // The SQL text changes with ids.length, so a fresh statement is compiled on each call
        // instead of a shared one being used.
        final StringBuilder _stringBuilder = new StringBuilder();
        // Setting the flag to 1 drops these rows from getAll and makes countIncluded count them.
        _stringBuilder.append("UPDATE word SET syncedWithFirestore = 1 WHERE id in (");
        AppHelpers.appendPlaceholders(_stringBuilder, ids.length);
        final String _sql = _stringBuilder.append(")").toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (int _item : ids) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The update commits only if executeUpdateDelete returns; an exception skips
        // setTransactionSuccessful, and endTransaction rolls the update back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final List<Word> getByIdsSince(final int[] ids, final long currentTime) {
        final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM word WHERE id in (");
        final int _inputSize = ids.length;
        AppHelpers.appendPlaceholders(_stringBuilder, _inputSize);
        // Keeps words with at least one correct guess whose rateLimit is set and lies strictly
        // before currentTime; with currentTime 1000, a rateLimit of 900 passes, while 1000 and 0
        // both fail.
        final String _sql = _stringBuilder.append(") and correctGuesses > 0 and rateLimit > 0 and rateLimit < ").append("?").toString();
        // The time argument follows the id placeholders
        final int _argCount = _inputSize + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _item : ids) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // With ids {4, 9}, the ids take arguments 1 and 2, and currentTime goes to argument 3,
        // which is the value of _argCount.
        _statement.bindLong(_argCount, currentTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfMandarin = CursorUtil.getColumnIndex(_cursor, "mandarin");
            final int _cursorIndexOfTraditional = CursorUtil.getColumnIndex(_cursor, "traditional");
            final int _cursorIndexOfPinyin = CursorUtil.getColumnIndex(_cursor, "pinyin");
            final int _cursorIndexOfCorrectGuesses = CursorUtil.getColumnIndex(_cursor, "correctGuesses");
            final int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "rank");
            final int _cursorIndexOfRateLimit = CursorUtil.getColumnIndex(_cursor, "rateLimit");
            final int _cursorIndexOfLastRecalled = CursorUtil.getColumnIndex(_cursor, "lastRecalled");
            final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndex(_cursor, "lastSeen");
            final int _cursorIndexOfSyncedWithFirestore = CursorUtil.getColumnIndex(_cursor, "syncedWithFirestore");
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
            _statement.release();
        }
    }

    @Override
    public final void updateProgress(final int id, final int correctGuesses, final long rateLimit, final long lastRecalled, final long lastSeen) {
        __db.assertNotSuspendingTransaction();
        // Positions must match UpdateProgressStatement: the four values go to 1 to 4 and the id
        // goes last, to 5.
        final SupportSQLiteStatement _stmt = updateProgressStatement.acquire();
        _stmt.bindLong(1, correctGuesses);
        _stmt.bindLong(2, rateLimit);
        _stmt.bindLong(3, lastRecalled);
        _stmt.bindLong(4, lastSeen);
        _stmt.bindLong(5, id);
        __db.beginTransaction();
        try {
            // The statement also sets syncedWithFirestore to 0, so a word updated here reappears
            // in getAll once lastSeen or rateLimit is above 0; an unknown id changes no rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            updateProgressStatement.release(_stmt);
        }
    }

    @Override
    public final long insertPack(final String mandarin, final String traditional, final String pinyin) {
        __db.assertNotSuspendingTransaction();
        // Values are bound raw because trimming happens inside the SQL, so " x " is stored as "x".
        final SupportSQLiteStatement _stmt = insertWordStatement.acquire();
        if (mandarin == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, mandarin);
        }
        if (traditional == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, traditional);
        }
        if (pinyin == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, pinyin);
        }
        // Mandarin is bound again for the NOT EXISTS check
        if (mandarin == null) {
            _stmt.bindNull(4);
        } else {
            _stmt.bindString(4, mandarin);
        }
        // _result is assigned inside try and returned only after finally has ended the transaction
        // and released the statement.
        __db.beginTransaction();
        final long _result;
        try {
            // Returns the new row id, or -1 when a word with the same trimmed mandarin already
            // exists and the guarded insert adds nothing.
            _result = _stmt.executeInsert();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            insertWordStatement.release(_stmt);
        }
        return _result;
    }

    // Applies only where the stored guess count does not exceed the given one
    @Override
    public final void updateStats(final String mandarin, final int correctGuesses, final long rateLimit, final long lastRecalled, final long lastSeen) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateSyncedProgressStatement.acquire();
        // correctGuesses is widened once and bound twice: at 1 as the new value and at 6 as the
        // ceiling for the stored count. With 7 incoming, a row holding 5 is overwritten and marked
        // synced, while a row holding 9 is left untouched.
        final long _correctGuesses = correctGuesses;
        _stmt.bindLong(1, _correctGuesses);
        _stmt.bindLong(2, rateLimit);
        _stmt.bindLong(3, lastRecalled);
        _stmt.bindLong(4, lastSeen);
        // Mandarin is matched with both sides trimmed, as in findByName; a null name binds NULL
        // and matches no row.
        if (mandarin == null) {
            _stmt.bindNull(5);
        } else {
            _stmt.bindString(5, mandarin);
        }
        _stmt.bindLong(6, _correctGuesses);
        __db.beginTransaction();
        try {
            // Matched rows get syncedWithFirestore 1, which takes them out of getAll; an unmatched
            // name changes nothing and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            updateSyncedProgressStatement.release(_stmt);
        }
    }

    @Override
    public final int countIncluded() {
        // Counts the words whose flag is 1, as set by markInclude and updateStats and cleared by
        // updateProgress and resetAllSyncedFlags.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM word WHERE syncedWithFirestore = 1", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            // The count is read from column 0 of the single result row, with 0 returned if the
            // cursor has no first row.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final void updateDescription(final String mandarin, final String pinyin) {
        __db.assertNotSuspendingTransaction();
        // Only pinyin changes: argument 1 is the new pinyin, stored untrimmed, and argument 2 is
        // the name matched against trimmed mandarin.
        final SupportSQLiteStatement _stmt = updatePinyinStatement.acquire();
        if (pinyin == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, pinyin);
        }
        if (mandarin == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, mandarin);
        }
        __db.beginTransaction();
        try {
            // Unlike updateProgress, this leaves the synced flag as it was; every row with that
            // trimmed mandarin is updated, and insertPack's guard keeps that to one row for words
            // it added.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            updatePinyinStatement.release(_stmt);
        }
    }

    @Override
    public final int countWords(final int min) {
        // Counts words with correctGuesses at or above min; with min 3, a word with 3 is counted
        // and a word with 2 is not.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM word WHERE correctGuesses >= ?", 1);
        _statement.bindLong(1, min);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final List<Word> getWordsByIds(final int[] ids) {
        // The alias w lets the correlated subquery below compare wm.wordId with the outer row's
        // id.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM word as w WHERE w.id in (");
        final int _inputSize = ids.length;
        AppHelpers.appendPlaceholders(_stringBuilder, _inputSize);
        // Besides the id filter, a word needs non-empty pinyin and at least one wordMeaning row,
        // so a word from insertPack stays out until MeaningDaoImpl.insertMeaning adds a meaning
        // for its id; NULL pinyin fails too, since length(NULL) is NULL. The subquery takes no
        // argument, hence _inputSize + 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.append(") and length(w.pinyin) > 0 and (SELECT COUNT(*) FROM wordMeaning as wm WHERE wm.wordId = w.id) > 0")
                .toString(), _inputSize + 0);
        int _argIndex = 1;
        for (int _item : ids) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfMandarin = CursorUtil.getColumnIndex(_cursor, "mandarin");
            final int _cursorIndexOfTraditional = CursorUtil.getColumnIndex(_cursor, "traditional");
            final int _cursorIndexOfPinyin = CursorUtil.getColumnIndex(_cursor, "pinyin");
            final int _cursorIndexOfCorrectGuesses = CursorUtil.getColumnIndex(_cursor, "correctGuesses");
            final int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "rank");
            final int _cursorIndexOfRateLimit = CursorUtil.getColumnIndex(_cursor, "rateLimit");
            final int _cursorIndexOfLastRecalled = CursorUtil.getColumnIndex(_cursor, "lastRecalled");
            final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndex(_cursor, "lastSeen");
            final int _cursorIndexOfSyncedWithFirestore = CursorUtil.getColumnIndex(_cursor, "syncedWithFirestore");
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
            _statement.release();
        }
    }

    @Override
    public final void resetAllSyncedFlags() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = resetSyncedStatement.acquire();
        __db.beginTransaction();
        try {
            // Clears the flag on every row, so countIncluded then returns 0 and getAll returns
            // every word with lastSeen or rateLimit above 0.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            resetSyncedStatement.release(_stmt);
        }
    }

    @Override
    public final Word getWordById(final long id) {
        // The long id is bound with bindLong, the same width as the row id that insertPack
        // returns; when no row matches, the method returns null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM word WHERE id = ? LIMIT 1", 1);
        _statement.bindLong(1, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfMandarin = CursorUtil.getColumnIndex(_cursor, "mandarin");
            final int _cursorIndexOfTraditional = CursorUtil.getColumnIndex(_cursor, "traditional");
            final int _cursorIndexOfPinyin = CursorUtil.getColumnIndex(_cursor, "pinyin");
            final int _cursorIndexOfCorrectGuesses = CursorUtil.getColumnIndex(_cursor, "correctGuesses");
            final int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "rank");
            final int _cursorIndexOfRateLimit = CursorUtil.getColumnIndex(_cursor, "rateLimit");
            final int _cursorIndexOfLastRecalled = CursorUtil.getColumnIndex(_cursor, "lastRecalled");
            final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndex(_cursor, "lastSeen");
            final int _cursorIndexOfSyncedWithFirestore = CursorUtil.getColumnIndex(_cursor, "syncedWithFirestore");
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
            _statement.release();
        }
    }
}
