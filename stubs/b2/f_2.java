// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (AndroidX SQLite), named b2.f_2 by the app: a compiled statement; FrameworkSQLiteStatement hands it to android.database.sqlite.SQLiteStatement.
package b2;

public interface f_2 {
    /** bindString; arguments are numbered from 1. */
    void I(int index, String value);

    /** bindLong. */
    void F0(int index, long value);

    void bindNull(int index);

    /** executeInsert: the row id of the inserted row, or -1 when no row was inserted. */
    long X0();

    /** executeUpdateDelete: the number of rows changed. */
    int S();
}
