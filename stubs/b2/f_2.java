// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (AndroidX SQLite), named b2.f_2 by the app: a compiled statement; FrameworkSQLiteStatement hands it to android.database.sqlite.SQLiteStatement.
package b2;

/** Only FrameworkSQLiteStatement runs statements; a type that just declares this one has none to run. */
public interface f_2 {
    /** bindString; arguments are numbered from 1. */
    default void I(int index, String value) {
        throw new UnsupportedOperationException();
    }

    /** bindLong. */
    default void F0(int index, long value) {
        throw new UnsupportedOperationException();
    }

    default void bindNull(int index) {
        throw new UnsupportedOperationException();
    }

    /** executeInsert: the row id of the inserted row, or -1 when no row was inserted. */
    default long X0() {
        throw new UnsupportedOperationException();
    }

    /** executeUpdateDelete: the number of rows changed. */
    default int S() {
        throw new UnsupportedOperationException();
    }
}
