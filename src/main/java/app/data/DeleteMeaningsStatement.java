package app.data;

import app.bridge.BridgeDatabase;
import app.bridge.SharedStatement;

public final class DeleteMeaningsStatement extends SharedStatement {
    public DeleteMeaningsStatement(BridgeDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // Removes all meanings of one word in a single statement.
        return "DELETE FROM wordMeaning WHERE wordId = ?";
    }
}
