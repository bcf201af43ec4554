/*
 * Reusable update writing four counts for the date at position 5 and marking it synced, applied
 * only where parameter 6 is at least the stored correctGuess1.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateSynced extends SharedSQLiteStatement {
  public UpdateSynced(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "UPDATE dailyTotal SET correctGuess1 = ?, correctGuess5 = ?, correctGuess10 = ?, wordsToReview = ?, syncedWithFirestore = 1 WHERE date = ? AND ? >= correctGuess1";
  }
}
