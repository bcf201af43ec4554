package app.data;

import app.bridge.BridgeDatabase;
import app.bridge.SharedStatement;

public final class InsertWordStatement extends SharedStatement {
    public InsertWordStatement(BridgeDatabase db) {
        super(db);
    }

    // Inserts only when no word with the same trimmed mandarin exists
    @Override
    public final String createQuery() {
        // New words start with zero counts, timestamps and rank and an unset synced flag. Argument
        // 4 must repeat the mandarin.
        return "INSERT INTO word(mandarin,traditional,pinyin,correctGuesses,rateLimit,lastRecalled,lastSeen,rank,syncedWithFirestore)  SELECT trim(?), trim(?), trim(?), 0, 0, 0, 0, 0, 0 WHERE NOT EXISTS(SELECT 1 FROM word WHERE trim(mandarin) = trim(?))";
    }
}
