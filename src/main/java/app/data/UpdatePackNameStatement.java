package app.data;

import androidx.room.RoomDatabase;
import app.bridge.k0;

public final class UpdatePackNameStatement extends k0 {

  public UpdatePackNameStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String b() {
    // Either value may be NULL when the caller passes null.
    return "UPDATE pack SET name = ?, description = ? WHERE id = ?";
  }
}
