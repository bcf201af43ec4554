package app.data;

import androidx.room.RoomDatabase;
import app.bridge.k0;

public final class UpdateSyncedProgressStatement extends k0 {
    public UpdateSyncedProgressStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String b() {
        // Keyed by trimmed mandarin. Because the guard uses <=, an equal incoming count still
        // applies.
        return "UPDATE word SET correctGuesses = ?, rateLimit = ?, lastRecalled = ?, lastSeen = ?, syncedWithFirestore = 1 WHERE trim(mandarin) = trim(?) AND correctGuesses <= ?";
    }
}
