/*
 * Reusable insert of wordId, packId and rank into wordPack, skipped when parameters 4 and 5 name a
 * pair already present.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class InsertWordPack extends SharedSQLiteStatement {
  public InsertWordPack(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "INSERT INTO wordPack(wordId,packId,rank) SELECT ?, ?, ? WHERE NOT EXISTS(SELECT 1 FROM wordPack WHERE wordId = ? and packId = ?)";
  }
}
