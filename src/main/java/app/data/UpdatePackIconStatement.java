package app.data;

import app.bridge.f0_2;
import app.bridge.k0;

public final class UpdatePackIconStatement extends k0 {

  public UpdatePackIconStatement(final f0_2 database) {
    super(database);
  }

  @Override
  public String b() {
    // Uses exact, case-sensitive name equality, unlike the insert's LIKE check.
    return "UPDATE pack SET icon = ? WHERE name = ?";
  }
}
