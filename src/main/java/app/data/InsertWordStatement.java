/*
 * Reusable Room statement that adds a word from mandarin, traditional and pinyin, each trimmed in
 * SQL, with correctGuesses, rateLimit, lastRecalled, lastSeen, rank and the synced flag all
 * starting at 0; the fourth argument repeats mandarin for the duplicate check.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class InsertWordStatement extends SharedSQLiteStatement {
    public InsertWordStatement(RoomDatabase db) {
        super(db);
    }

    // Inserts only when no word with the same trimmed mandarin exists
    @Override
    public final String createQuery() {
        return "INSERT INTO word(mandarin,traditional,pinyin,correctGuesses,rateLimit,lastRecalled,lastSeen,rank,syncedWithFirestore)  SELECT trim(?), trim(?), trim(?), 0, 0, 0, 0, 0, 0 WHERE NOT EXISTS(SELECT 1 FROM word WHERE trim(mandarin) = trim(?))";
    }
}
