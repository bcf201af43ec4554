/*
 * Reusable insert of a packId and categoryId link, skipped if that pair already exists. The guard
 * binds categoryId at position 3 and packId at position 4.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class InsertPackCategory extends SharedSQLiteStatement {
  public InsertPackCategory(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "INSERT INTO packCategory(packId,categoryId) SELECT ?, ? WHERE NOT EXISTS(SELECT 1 FROM packCategory WHERE categoryId = ? and packId = ?)";
  }
}
