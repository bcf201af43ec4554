// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (AndroidX SQLite): a database connection; FrameworkSQLiteDatabase hands it to android.database.sqlite.
package androidx.sqlite.db;

import android.database.Cursor;

public interface SupportSQLiteDatabase {
    void execSQL(String sql);

    Cursor query(String sql);

    /** Runs sql with its ? arguments bound in order: Long, Double, String, byte[] or null. */
    Cursor query(String sql, Object[] bindArgs);

    SupportSQLiteStatement compileStatement(String sql);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
