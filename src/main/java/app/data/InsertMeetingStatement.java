package app.data;

import app.bridge.BridgeDatabase;
import app.bridge.SharedStatement;

public final class InsertMeetingStatement extends SharedStatement {
    public InsertMeetingStatement(BridgeDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // Argument order is wordId, english, rank, then wordId and english again for the guard.
        return "INSERT INTO wordMeaning(wordId,english,rank)  SELECT ?, ?, ? WHERE NOT EXISTS(SELECT 1 FROM wordMeaning WHERE wordId = ? and english LIKE ?)";
    }
}
