package app.data;

import app.bridge.f0_2;
import app.bridge.k0;

public final class InsertPackCategory extends k0 {
  public InsertPackCategory(f0_2 db) {
    super(db);
  }

  @Override
  public String b() {
    return "INSERT INTO packCategory(packId,categoryId) SELECT ?, ? WHERE NOT EXISTS(SELECT 1 FROM packCategory WHERE categoryId = ? and packId = ?)";
  }
}
