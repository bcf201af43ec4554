// Stand-in for androidx.room.InvalidationTracker (AndroidX Room): knows the observed tables; the app registers no observers, so there is nothing to notify.
package androidx.room;

import java.util.Map;
import java.util.Set;

public class InvalidationTracker {
    final String[] tableNames;
    /** Whether the tracking triggers are set up. */
    public boolean f;
    /** The observed tables' trigger states. */
    public final b_2 h;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        // Unlike Room, this stub ignores database, shadowTablesMap and viewTables.
        this.tableNames = tableNames;
        this.h = new b_2(tableNames.length);
    }

    /** ObservedTableTracker: which tables have their tracking trigger, and whether that must be synced. */
    public static final class b_2 {
        public final boolean[] b;
        public boolean d;

        b_2(int tableCount) {
            this.b = new boolean[tableCount];
        }
    }
}
