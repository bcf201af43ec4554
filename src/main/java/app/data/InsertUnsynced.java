/*
 * Reusable dailyTotal insert of a date and four counts with syncedWithFirestore fixed at 0,
 * skipped when a row already has the date bound at position 6.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class InsertUnsynced extends SharedSQLiteStatement {
  public InsertUnsynced(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "INSERT INTO dailyTotal(date, correctGuess1, correctGuess5, correctGuess10, wordsToReview, syncedWithFirestore)  SELECT ?, ?, ?, ?, ?, 0 WHERE NOT EXISTS(SELECT 1 FROM dailyTotal WHERE date = ?)";
  }
}
