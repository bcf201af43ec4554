// Stand-in for androidx.room.util.DBUtil (AndroidX Room): schema helpers run before migrations.
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class DBUtil {
    private DBUtil() {
    }

    /** Drops the triggers Room keeps FTS tables in step with, so a migration cannot fire them. */
    public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        final List<String> existingTriggers = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
            while (cursor.moveToNext()) {
                existingTriggers.add(cursor.getString(0));
            }
        }
        for (String triggerName : existingTriggers) {
            if (triggerName.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS " + triggerName);
            }
        }
    }
}
