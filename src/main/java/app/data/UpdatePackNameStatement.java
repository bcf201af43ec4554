package app.data;

import app.bridge.f0_2;
import app.bridge.k0;

public final class UpdatePackNameStatement extends k0 {

  public UpdatePackNameStatement(final f0_2 database) {
    super(database);
  }

  @Override
  public String b() {
    // Either value may be NULL when the caller passes null.
    return "UPDATE pack SET name = ?, description = ? WHERE id = ?";
  }
}
