/*
 * Declares the pack-category link operations: list the packs for a category and insert a link.
 */
package app.data;

import java.util.List;

public interface PackCategoryDao {
  List<PackRef> getPackIdsForCategory(int categoryId);

  long insertPackCategory(int packId, int categoryId);
}
