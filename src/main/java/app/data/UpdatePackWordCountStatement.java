/*
 * Supplies SQL that writes the first parameter into wordCount of the pack whose id is bound
 * second.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdatePackWordCountStatement extends SharedSQLiteStatement {

  public UpdatePackWordCountStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE pack SET wordCount = ? WHERE id = ?";
  }
}
