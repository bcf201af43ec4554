package app.data;

import app.bridge.BridgeDatabase;
import app.bridge.SharedStatement;

public final class UpdateSyncedProgressStatement extends SharedStatement {
    public UpdateSyncedProgressStatement(BridgeDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // Keyed by trimmed mandarin. Because the guard uses <=, an equal incoming count still
        // applies.
        return "UPDATE word SET correctGuesses = ?, rateLimit = ?, lastRecalled = ?, lastSeen = ?, syncedWithFirestore = 1 WHERE trim(mandarin) = trim(?) AND correctGuesses <= ?";
    }
}
