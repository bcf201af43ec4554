package app.data;

import androidx.room.RoomDatabase;
import app.bridge.k0;

public final class UpdatePackIncludedStatement extends k0 {

  public UpdatePackIncludedStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String b() {
    // Holds 0 or 1 as bound by setPackEnabled; getVisiblePacks selects 1.
    return "UPDATE pack SET included = ? WHERE id = ?";
  }
}
