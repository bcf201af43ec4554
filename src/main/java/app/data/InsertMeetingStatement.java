package app.data;

import androidx.room.RoomDatabase;
import app.bridge.k0;

public final class InsertMeetingStatement extends k0 {
    public InsertMeetingStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String b() {
        // Argument order is wordId, english, rank, then wordId and english again for the guard.
        return "INSERT INTO wordMeaning(wordId,english,rank)  SELECT ?, ?, ? WHERE NOT EXISTS(SELECT 1 FROM wordMeaning WHERE wordId = ? and english LIKE ?)";
    }
}
