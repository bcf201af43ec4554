// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (AndroidX SQLite): a compiled statement; FrameworkSQLiteStatement hands it to android.database.sqlite.SQLiteStatement.
package androidx.sqlite.db;

/** Only FrameworkSQLiteStatement runs statements; a type that just declares this one has none to run. */
public interface SupportSQLiteStatement {
    /** Arguments are numbered from 1. */
    default void bindString(int index, String value) {
        // These methods are abstract in the library. Here an implementer that leaves one out
        // throws when it is called.
        throw new UnsupportedOperationException();
    }

    default void bindLong(int index, long value) {
        throw new UnsupportedOperationException();
    }

    default void bindNull(int index) {
        throw new UnsupportedOperationException();
    }

    /** The row id of the inserted row, or -1 when no row was inserted. */
    default long executeInsert() {
        throw new UnsupportedOperationException();
    }

    /** The number of rows changed. */
    default int executeUpdateDelete() {
        throw new UnsupportedOperationException();
    }
}
