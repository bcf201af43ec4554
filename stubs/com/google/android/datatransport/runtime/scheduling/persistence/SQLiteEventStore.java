// Stand-in for the SQLite event store of Firebase's data transport runtime.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import android.database.Cursor;

/** The store of events waiting for upload; nothing is uploaded from this device. */
public final class SQLiteEventStore {

    /** The store's default limits. */
    public static final m3.a_2 u = new m3.a_2();

    /** Applies a function to a cursor and closes the cursor. */
    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Records events of a log source dropped for a reason; never reported here. */
    public void recordLogEventDropped(int count, LogEventDropped.Reason reason, String logSource) {
    }

    /** A function applied to a database, cursor or other input of the store. */
    public interface Function {

        Object apply(Object input);
    }

    /** A key and value stored with an event. */
    public static final class Metadata {

        public final String value;

        public Metadata(String key, String value) {
            this.value = value;
        }
    }
}
