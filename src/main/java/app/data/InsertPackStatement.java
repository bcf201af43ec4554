package app.data;

import androidx.room.RoomDatabase;
import app.bridge.k0;

public final class InsertPackStatement extends k0 {

  public InsertPackStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String b() {
    // The last parameter is a LIKE pattern; a matching name skips the insert.
    return
        "INSERT INTO pack(name,description, wordCount,rank,included, paid, available)  SELECT ?, ?, 0, ?, 0, ?, ? WHERE NOT EXISTS(SELECT 1 FROM pack WHERE name LIKE ?)";
  }
}
