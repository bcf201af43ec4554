/*
 * Reusable Room statement that adds a wordMeaning row from wordId, english and rank, then takes
 * wordId and english again for a duplicate test; english is compared with LIKE, so under SQLite's
 * default "Run" and "run" count as a match.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class InsertMeetingStatement extends SharedSQLiteStatement {
    public InsertMeetingStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "INSERT INTO wordMeaning(wordId,english,rank)  SELECT ?, ?, ? WHERE NOT EXISTS(SELECT 1 FROM wordMeaning WHERE wordId = ? and english LIKE ?)";
    }
}
