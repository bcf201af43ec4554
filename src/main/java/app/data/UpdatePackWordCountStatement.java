package app.data;

import app.bridge.f0_2;
import app.bridge.k0;

public final class UpdatePackWordCountStatement extends k0 {

  public UpdatePackWordCountStatement(final f0_2 database) {
    super(database);
  }

  @Override
  public String b() {
    // Bound by updatePackOrder, so the order value lands in wordCount.
    return "UPDATE pack SET wordCount = ? WHERE id = ?";
  }
}
