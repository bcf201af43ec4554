/*
 * Supplies SQL that sets the icon of every pack whose name equals the second parameter;
 * PackDaoImpl.renamePack binds it.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdatePackIconStatement extends SharedSQLiteStatement {

  public UpdatePackIconStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE pack SET icon = ? WHERE name = ?";
  }
}
