// Stand-in for androidx.room.util.DBUtil (AndroidX Room): schema helpers run before migrations.
package androidx.room.util;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DBUtil {
    private DBUtil() {
    }

    /** Drops the FTS sync triggers before a migration; the app's schema has no FTS tables, so there are none. */
    public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
    }
}
