/*
 * Implements MeaningDao over a Room database with hand-bound SQL. Inserts and deletes go through
 * shared precompiled statements created once in the constructor; each call acquires its statement,
 * binds it, runs it inside its own transaction and releases it in a finally block. The read builds
 * a pooled RoomSQLiteQuery and maps each cursor row to a Meaning. All three methods run
 * synchronously on the calling thread.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;

public final class MeaningDaoImpl implements MeaningDao {
    public final RoomDatabase __db;

    /**
     * Created once and reused across calls; every acquire is paired with a release in finally so
     * the compiled statement can be handed out again.
     */
    public final InsertMeetingStatement insertMeetingStatement;

    public final DeleteMeaningsStatement deleteMeaningsStatement;

    public MeaningDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        insertMeetingStatement = new InsertMeetingStatement(__db);
        new AtomicBoolean(false);
        deleteMeaningsStatement = new DeleteMeaningsStatement(__db);
    }

    @Override
    public final long insertMeaning(final int wordId, final String english, final int rank) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = insertMeetingStatement.acquire();
        // wordId and english are each bound twice: positions 1 to 3 feed the inserted values, and
        // positions 4 and 5 feed the NOT EXISTS duplicate test.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, wordId);
        _argIndex = 2;
        if (english == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, english);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, rank);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, wordId);
        _argIndex = 5;
        if (english == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, english);
        }
        // If executeInsert throws, setTransactionSuccessful is skipped and endTransaction rolls
        // the insert back; the statement is released either way.
        __db.beginTransaction();
        try {
            // Yields the new row id, or -1 when a matching meaning already existed and nothing was
            // inserted.
            final long _result = _stmt.executeInsert();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            insertMeetingStatement.release(_stmt);
        }
    }

    @Override
    public final void deleteMeanings(final int wordId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteMeaningsStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, wordId);
        __db.beginTransaction();
        try {
            // Removes every meaning of the word; a word with no meanings simply affects zero rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            deleteMeaningsStatement.release(_stmt);
        }
    }

    @Override
    public final List<Meaning> getMeanings(final int wordId) {
        // There is no ORDER BY, so meanings come back in whatever order SQLite returns rather than
        // by rank.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM wordMeaning WHERE wordId = ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, wordId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfWordId = CursorUtil.getColumnIndex(_cursor, "wordId");
            final int _cursorIndexOfEnglish = CursorUtil.getColumnIndex(_cursor, "english");
            final int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "rank");
            // The list is presized to the row count, and each row yields a Meaning that carries
            // only english, which stays null when the column is NULL.
            final List<Meaning> _result = new ArrayList<Meaning>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Meaning _item;
                _item = new Meaning();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpWordId;
                _tmpWordId = _cursor.getInt(_cursorIndexOfWordId);
                if (_cursor.isNull(_cursorIndexOfEnglish)) {
                    _item.english = null;
                } else {
                    _item.english = _cursor.getString(_cursorIndexOfEnglish);
                }
                final int _tmpRank;
                _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the query returns the pooled RoomSQLiteQuery
            // even if mapping threw.
            _cursor.close();
            _statement.release();
        }
    }
}
