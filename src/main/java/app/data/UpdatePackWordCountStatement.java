package app.data;

import androidx.room.RoomDatabase;
import app.bridge.k0;

public final class UpdatePackWordCountStatement extends k0 {

  public UpdatePackWordCountStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String b() {
    // Bound by updatePackOrder, so the order value lands in wordCount.
    return "UPDATE pack SET wordCount = ? WHERE id = ?";
  }
}
