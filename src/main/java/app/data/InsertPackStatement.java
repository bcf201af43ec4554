package app.data;

import app.bridge.f0_2;
import app.bridge.k0;

public final class InsertPackStatement extends k0 {

  public InsertPackStatement(final f0_2 database) {
    super(database);
  }

  @Override
  public String b() {
    // The last parameter is a LIKE pattern; a matching name skips the insert.
    return
        "INSERT INTO pack(name,description, wordCount,rank,included, paid, available)  SELECT ?, ?, 0, ?, 0, ?, ? WHERE NOT EXISTS(SELECT 1 FROM pack WHERE name LIKE ?)";
  }
}
