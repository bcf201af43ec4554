// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase (AndroidX SQLite): hands every call to android.database.sqlite.SQLiteDatabase.
package androidx.sqlite.db.framework;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {
    private static final String[] EMPTY = new String[0];
    private final SQLiteDatabase delegate;

    FrameworkSQLiteDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    boolean isDelegate(SQLiteDatabase db) {
        return delegate == db;
    }

    @Override
    public void execSQL(String sql) {
        delegate.execSQL(sql);
    }

    @Override
    public Cursor query(String sql) {
        return delegate.rawQuery(sql, EMPTY);
    }

    @Override
    public Cursor query(String sql, final Object[] bindArgs) {
        // The cursor factory binds each argument with its own type, so numbers stay numbers.
        return delegate.rawQueryWithFactory((db, driver, editTable, query) -> {
            bind(query, bindArgs);
            return new SQLiteCursor(driver, editTable, query);
        }, sql, EMPTY, null);
    }

    private static void bind(SQLiteProgram program, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            final Object arg = args[i];
            if (arg == null) {
                program.bindNull(i + 1);
            } else if (arg instanceof byte[]) {
                program.bindBlob(i + 1, (byte[]) arg);
            } else if (arg instanceof Double || arg instanceof Float) {
                program.bindDouble(i + 1, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                program.bindLong(i + 1, ((Number) arg).longValue());
            } else {
                // Any other object is bound as its string here, so a Boolean becomes the text true
                // or false. The library's SimpleSQLiteQuery binds a Boolean as 1 or 0 and rejects
                // unsupported types with IllegalArgumentException.
                program.bindString(i + 1, arg.toString());
            }
        }
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        return new FrameworkSQLiteStatement(delegate.compileStatement(sql));
    }

    @Override
    public void beginTransaction() {
        delegate.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        delegate.endTransaction();
    }
}
