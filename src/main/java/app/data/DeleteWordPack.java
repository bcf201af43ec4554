/*
 * Supplies Room's reusable delete of the wordPack link for one pair, with wordId bound at position
 * 1 and packId at position 2.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteWordPack extends SharedSQLiteStatement {
  public DeleteWordPack(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM wordPack WHERE wordId = ? and packId = ?";
  }
}
