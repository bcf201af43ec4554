package app.data;

import app.bridge.f0_2;
import app.bridge.k0;

public final class UpdateSynced extends k0 {
  public UpdateSynced(f0_2 db) {
    super(db);
  }

  @Override
  public String b() {
    return "UPDATE dailyTotal SET correctGuess1 = ?, correctGuess5 = ?, correctGuess10 = ?, wordsToReview = ?, syncedWithFirestore = 1 WHERE date = ? AND ? >= correctGuess1";
  }
}
