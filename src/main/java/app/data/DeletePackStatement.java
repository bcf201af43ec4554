package app.data;

import androidx.room.RoomDatabase;
import app.bridge.k0;

public final class DeletePackStatement extends k0 {

  public DeletePackStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String b() {
    // An id with no row deletes nothing and raises no error.
    return "DELETE FROM pack WHERE id = ?";
  }
}
