/*
 * Supplies SQL that replaces a pack's name and description, bound first and second, for the id
 * bound third.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdatePackNameStatement extends SharedSQLiteStatement {

  public UpdatePackNameStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE pack SET name = ?, description = ? WHERE id = ?";
  }
}
