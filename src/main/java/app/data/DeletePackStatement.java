package app.data;

import app.bridge.f0_2;
import app.bridge.k0;

public final class DeletePackStatement extends k0 {

  public DeletePackStatement(final f0_2 database) {
    super(database);
  }

  @Override
  public String b() {
    // An id with no row deletes nothing and raises no error.
    return "DELETE FROM pack WHERE id = ?";
  }
}
