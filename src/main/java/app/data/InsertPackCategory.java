package app.data;

import androidx.room.RoomDatabase;
import app.bridge.k0;

public final class InsertPackCategory extends k0 {
  public InsertPackCategory(RoomDatabase db) {
    super(db);
  }

  @Override
  public String b() {
    return "INSERT INTO packCategory(packId,categoryId) SELECT ?, ? WHERE NOT EXISTS(SELECT 1 FROM packCategory WHERE categoryId = ? and packId = ?)";
  }
}
