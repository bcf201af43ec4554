/*
 * Supplies Room's reusable delete of every wordPack row whose packId equals the single bound
 * parameter.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteWordPacksByPack extends SharedSQLiteStatement {
  public DeleteWordPacksByPack(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM wordPack WHERE packId = ?";
  }
}
