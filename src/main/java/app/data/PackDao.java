/*
 * Declares pack operations: list visible or all packs, fetch one by id, with no argument or by an
 * id array, change name and description, rename, reorder, enable, delete and insert.
 */
package app.data;

import java.util.List;

public interface PackDao {
  List<Pack> getVisiblePacks();

  List<Pack> getAllPacks();

  Pack get(int id);

  Pack get();

  List<Pack> getPacksByIds(int[] ids);

  void updateNameAndDescription(int id, String packName, String packDescription);

  void deletePack(int packId);

  void setPackEnabled(int packId, boolean enabled);

  void updatePackOrder(int packId, int newRank);

  void renamePack(String name, String newName);

  long insertPack(String name, String description);
}
