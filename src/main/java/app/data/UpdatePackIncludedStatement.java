/*
 * Supplies SQL that sets a pack's included flag, bound first, for the id bound second;
 * PackDaoImpl.setPackEnabled binds 1 or 0.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdatePackIncludedStatement extends SharedSQLiteStatement {

  public UpdatePackIncludedStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE pack SET included = ? WHERE id = ?";
  }
}
