package app.data;

import androidx.room.RoomDatabase;
import app.bridge.k0;

public final class DeleteWordPacksByPack extends k0 {
  public DeleteWordPacksByPack(RoomDatabase db) {
    super(db);
  }

  @Override
  public String b() {
    return "DELETE FROM wordPack WHERE packId = ?";
  }
}
