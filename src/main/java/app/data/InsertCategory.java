package app.data;

import androidx.room.RoomDatabase;
import app.bridge.k0;

public final class InsertCategory extends k0 {
  public InsertCategory(RoomDatabase db) {
    super(db);
  }

  @Override
  public String b() {
    return "INSERT INTO category(name,icon,description,rank)  SELECT ?, ?, ?, ? WHERE NOT EXISTS(SELECT 1 FROM category WHERE name LIKE ?)";
  }
}
