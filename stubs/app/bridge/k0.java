// Stand-in for androidx.room.SharedSQLiteStatement (AndroidX Room), named app.bridge.k0 by the app: one compiled statement reused by a DAO, with a fresh one for overlapping use.
package app.bridge;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class k0 {
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private final RoomDatabase database;
    private volatile b2.f_2 stmt;

    public k0(RoomDatabase database) {
        this.database = database;
    }

    /** createQuery: the statement's SQL. */
    protected abstract String b();

    /** acquire. */
    public b2.f_2 a() {
        if (lock.compareAndSet(false, true)) {
            if (stmt == null) {
                stmt = database.d(b());
            }
            return stmt;
        }
        return database.d(b());
    }

    /** release. */
    public void c(b2.f_2 statement) {
        if (statement == stmt) {
            lock.set(false);
        }
    }
}
