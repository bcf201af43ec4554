// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteStatement (AndroidX SQLite): hands every call to android.database.sqlite.SQLiteStatement.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

final class FrameworkSQLiteStatement implements b2.f_2 {
    private final SQLiteStatement delegate;

    FrameworkSQLiteStatement(SQLiteStatement delegate) {
        this.delegate = delegate;
    }

    @Override
    public void I(int index, String value) {
        delegate.bindString(index, value);
    }

    @Override
    public void F0(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public long X0() {
        return delegate.executeInsert();
    }

    @Override
    public int S() {
        return delegate.executeUpdateDelete();
    }
}
