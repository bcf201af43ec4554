/*
 * Reusable Room statement that sets syncedWithFirestore to 0 on every word row and takes no
 * arguments.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class ResetSyncedStatement extends SharedSQLiteStatement {
    public ResetSyncedStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE word SET syncedWithFirestore = 0";
    }
}
