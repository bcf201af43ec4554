package app.data;

import androidx.room.RoomDatabase;
import app.bridge.k0;

public final class InsertWordPack extends k0 {
  public InsertWordPack(RoomDatabase db) {
    super(db);
  }

  @Override
  public String b() {
    return "INSERT INTO wordPack(wordId,packId,rank) SELECT ?, ?, ? WHERE NOT EXISTS(SELECT 1 FROM wordPack WHERE wordId = ? and packId = ?)";
  }
}
