/*
 * Supplies the SQL for Room's reusable statement that deletes the pack row whose id is bound as
 * its only parameter.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeletePackStatement extends SharedSQLiteStatement {

  public DeletePackStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM pack WHERE id = ?";
  }
}
