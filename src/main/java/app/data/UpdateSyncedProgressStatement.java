/*
 * Reusable Room statement that writes the four progress values and sets the synced flag to 1 on
 * the word matched by trimmed mandarin, but only while its stored correctGuesses is at most the
 * sixth argument.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateSyncedProgressStatement extends SharedSQLiteStatement {
    public UpdateSyncedProgressStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE word SET correctGuesses = ?, rateLimit = ?, lastRecalled = ?, lastSeen = ?, syncedWithFirestore = 1 WHERE trim(mandarin) = trim(?) AND correctGuesses <= ?";
    }
}
