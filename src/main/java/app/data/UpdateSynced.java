package app.data;

import androidx.room.RoomDatabase;
import app.bridge.k0;

public final class UpdateSynced extends k0 {
  public UpdateSynced(RoomDatabase db) {
    super(db);
  }

  @Override
  public String b() {
    return "UPDATE dailyTotal SET correctGuess1 = ?, correctGuess5 = ?, correctGuess10 = ?, wordsToReview = ?, syncedWithFirestore = 1 WHERE date = ? AND ? >= correctGuess1";
  }
}
