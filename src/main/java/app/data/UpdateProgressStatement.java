package app.data;

import app.bridge.BridgeDatabase;
import app.bridge.SharedStatement;

public final class UpdateProgressStatement extends SharedStatement {
    public UpdateProgressStatement(BridgeDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // Keyed by id. Every write resets the synced flag to 0, whatever the new values.
        return "UPDATE word SET correctGuesses = ?, rateLimit = ?, lastRecalled = ?, lastSeen = ?, syncedWithFirestore = 0 WHERE id = ?";
    }
}
