// Stand-in for androidx.room.RoomSQLiteQuery (AndroidX Room), named app.bridge.h0_2 by the app: a query text with its bound arguments, run by RoomDatabase.m.
package app.bridge;

public final class h0_2 {
    /** The query text and its arguments, read by RoomDatabase.m. */
    public final String sql;
    public final Object[] args;

    private h0_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /** acquire: a query of sql with argCount arguments. */
    public static h0_2 a(String sql, int argCount) {
        return new h0_2(sql, argCount);
    }

    /** bindString; arguments are numbered from 1, as in SQLite. */
    public void I(int index, String value) {
        args[index - 1] = value;
    }

    /** bindLong. */
    public void F0(int index, long value) {
        args[index - 1] = value;
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    /** release. */
    public void b() {
        java.util.Arrays.fill(args, null);
    }
}
