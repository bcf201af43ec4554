package app.data;

import androidx.room.RoomDatabase;
import app.bridge.k0;

public final class InsertUnsynced extends k0 {
  public InsertUnsynced(RoomDatabase db) {
    super(db);
  }

  @Override
  public String b() {
    return "INSERT INTO dailyTotal(date, correctGuess1, correctGuess5, correctGuess10, wordsToReview, syncedWithFirestore)  SELECT ?, ?, ?, ?, ?, 0 WHERE NOT EXISTS(SELECT 1 FROM dailyTotal WHERE date = ?)";
  }
}
