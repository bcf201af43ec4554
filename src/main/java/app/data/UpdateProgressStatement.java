/*
 * Reusable Room statement that writes a word's progress by id, with arguments in the order
 * correctGuesses, rateLimit, lastRecalled, lastSeen and id, and clears its synced flag.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateProgressStatement extends SharedSQLiteStatement {
    public UpdateProgressStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE word SET correctGuesses = ?, rateLimit = ?, lastRecalled = ?, lastSeen = ?, syncedWithFirestore = 0 WHERE id = ?";
    }
}
