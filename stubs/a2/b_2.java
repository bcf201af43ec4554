// Stand-in for androidx.room.util.CursorUtil (AndroidX Room), named a2.b_2 by the app: column lookup by name.
package a2;

import android.database.Cursor;

public final class b_2 {
    private b_2() {
    }

    /** getColumnIndex: the index of column name, also when SQLite reports it in backticks; -1 when absent. */
    public static int a(Cursor c, String name) {
        final int index = c.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        return c.getColumnIndex("`" + name + "`");
    }
}
