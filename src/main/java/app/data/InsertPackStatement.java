/*
 * Supplies SQL that adds a pack with wordCount 0 and included 0, but only when no existing pack
 * name matches the sixth parameter under LIKE.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class InsertPackStatement extends SharedSQLiteStatement {

  public InsertPackStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return
        "INSERT INTO pack(name,description, wordCount,rank,included, paid, available)  SELECT ?, ?, 0, ?, 0, ?, ? WHERE NOT EXISTS(SELECT 1 FROM pack WHERE name LIKE ?)";
  }
}
