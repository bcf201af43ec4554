/*
 * Declares the category queries: list all categories, look one up by name, and insert the default
 * category.
 */
package app.data;

import java.util.List;

public interface CategoryDao {
  List<Category> getAllCategories();

  Category findByName(String name);

  long insertDefaultCategory();
}
