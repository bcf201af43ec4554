package app.data;

import androidx.room.RoomDatabase;
import app.bridge.k0;

public final class UpdatePackIconStatement extends k0 {

  public UpdatePackIconStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String b() {
    // Uses exact, case-sensitive name equality, unlike the insert's LIKE check.
    return "UPDATE pack SET icon = ? WHERE name = ?";
  }
}
