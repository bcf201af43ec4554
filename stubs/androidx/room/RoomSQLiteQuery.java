// Stand-in for androidx.room.RoomSQLiteQuery (AndroidX Room): a query text with its bound arguments, run by RoomDatabase.query.
package androidx.room;

public final class RoomSQLiteQuery {
    /** The query text and its arguments, read by RoomDatabase.query. */
    public final String sql;
    public final Object[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /** A query of sql with argCount arguments. */
    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        // This stub always makes a new object. Room hands out pooled queries, and release returns
        // them to the pool.
        return new RoomSQLiteQuery(sql, argCount);
    }

    /** Arguments are numbered from 1, as in SQLite. */
    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void bindLong(int index, long value) {
        args[index - 1] = value;
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void release() {
        java.util.Arrays.fill(args, null);
    }
}
