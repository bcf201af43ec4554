package app.data;

import app.bridge.f0_2;
import app.bridge.k0;

public final class InsertCategory extends k0 {
  public InsertCategory(f0_2 db) {
    super(db);
  }

  @Override
  public String b() {
    return "INSERT INTO category(name,icon,description,rank)  SELECT ?, ?, ?, ? WHERE NOT EXISTS(SELECT 1 FROM category WHERE name LIKE ?)";
  }
}
