package app.data;

import app.bridge.BridgeDatabase;
import app.bridge.SharedStatement;

public final class ResetSyncedStatement extends SharedStatement {
    public ResetSyncedStatement(BridgeDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // Has no WHERE clause, so it clears the flag on every row in one statement.
        return "UPDATE word SET syncedWithFirestore = 0";
    }
}
