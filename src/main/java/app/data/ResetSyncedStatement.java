package app.data;

import androidx.room.RoomDatabase;
import app.bridge.k0;

public final class ResetSyncedStatement extends k0 {
    public ResetSyncedStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String b() {
        // Has no WHERE clause, so it clears the flag on every row in one statement.
        return "UPDATE word SET syncedWithFirestore = 0";
    }
}
