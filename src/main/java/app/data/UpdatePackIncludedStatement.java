package app.data;

import app.bridge.f0_2;
import app.bridge.k0;

public final class UpdatePackIncludedStatement extends k0 {

  public UpdatePackIncludedStatement(final f0_2 database) {
    super(database);
  }

  @Override
  public String b() {
    // Holds 0 or 1 as bound by setPackEnabled; getVisiblePacks selects 1.
    return "UPDATE pack SET included = ? WHERE id = ?";
  }
}
