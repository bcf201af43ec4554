package app.data;

import androidx.room.RoomDatabase;
import app.bridge.k0;

public final class DeleteWordPack extends k0 {
  public DeleteWordPack(RoomDatabase db) {
    super(db);
  }

  @Override
  public String b() {
    return "DELETE FROM wordPack WHERE wordId = ? and packId = ?";
  }
}
