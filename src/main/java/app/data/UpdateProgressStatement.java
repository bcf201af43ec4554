package app.data;

import androidx.room.RoomDatabase;
import app.bridge.k0;

public final class UpdateProgressStatement extends k0 {
    public UpdateProgressStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String b() {
        // Keyed by id. Every write resets the synced flag to 0, whatever the new values.
        return "UPDATE word SET correctGuesses = ?, rateLimit = ?, lastRecalled = ?, lastSeen = ?, syncedWithFirestore = 0 WHERE id = ?";
    }
}
