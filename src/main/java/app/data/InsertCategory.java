/*
 * Reusable insert of name, icon, description and rank into category, skipped when any existing
 * name matches parameter 5 under LIKE.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class InsertCategory extends SharedSQLiteStatement {
  public InsertCategory(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "INSERT INTO category(name,icon,description,rank)  SELECT ?, ?, ?, ? WHERE NOT EXISTS(SELECT 1 FROM category WHERE name LIKE ?)";
  }
}
