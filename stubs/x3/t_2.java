// Stand-in for the SQLite event store of Firebase's data transport runtime (renamed x3.t_2).
package x3;

import android.database.Cursor;

/** The store of events waiting for upload; nothing is uploaded from this device. */
public final class t_2 {

    /** The store's default limits. */
    public static final m3.a_2 u = new m3.a_2();

    /** Applies a function to a cursor and closes the cursor (tryWithCursor). */
    public static Object i(Cursor cursor, a_2 function) {
        try {
            return function.c(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Records events of a log source dropped for a reason (recordLogEventDropped); never reported here. */
    public void b(int count, t3.c_2.a_2 reason, String logSource) {
    }

    /** A function applied to a database, cursor or other input of the store. */
    public interface a_2 {

        Object c(Object input);
    }

    /** A key and value stored with an event (Metadata). */
    public static final class b_2 {

        public final String value;

        public b_2(String key, String value) {
            this.value = value;
        }
    }
}
