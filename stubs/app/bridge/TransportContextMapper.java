// Stand-in for the data transport runtime's row mapper that TransportContextLoader kind 2 hands its transport_contexts query to (SQLiteEventStore).
package app.bridge;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class TransportContextMapper {

    /** One entry per row: the backend name of each transport context, in row order. */
    public static final SQLiteEventStore.Function CONTEXT_ROWS = new SQLiteEventStore.Function() {
        @Override
        public Object apply(Object input) {
            Cursor cursor = (Cursor) input;
            List<String> backends = new ArrayList<>();
            while (cursor.moveToNext()) {
                // Only the backend name is kept in this stub, unlike the data transport runtime,
                // which builds a TransportContext per row with its priority and extras.
                backends.add(cursor.getString(1));
            }
            return backends;
        }
    };
}
