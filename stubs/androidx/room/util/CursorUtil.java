// Stand-in for androidx.room.util.CursorUtil (AndroidX Room): column lookup by name.
package androidx.room.util;

import android.database.Cursor;

public final class CursorUtil {
    private CursorUtil() {
    }

    /** The index of column name, also when SQLite reports it in backticks; -1 when absent. */
    public static int getColumnIndex(Cursor c, String name) {
        final int index = c.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        // Room also searches by name suffix on API 25 and lower.
        return c.getColumnIndex("`" + name + "`");
    }
}
