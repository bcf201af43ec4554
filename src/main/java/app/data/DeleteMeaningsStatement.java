/*
 * Supplies Room with a reusable SQL statement that deletes every wordMeaning row for the word id
 * bound as its single argument.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteMeaningsStatement extends SharedSQLiteStatement {
    public DeleteMeaningsStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM wordMeaning WHERE wordId = ?";
    }
}
