/*
 * Declares word-level data operations without fixing their SQL. It covers reads of all words, by
 * pack or word ids, by id, by name or after a time bound, and writes for progress, descriptions,
 * inclusion, sync flags and pack stats, plus an insert and two counts.
 */
package app.data;

import java.util.List;

public interface PackDataSource {
  List<Word> getAll();

  List<Word> getByIds(int[] packIds);

  Word getWordById(long id);

  Word findByName(String name);

  void updateProgress(int id, int totalCorrect, long timeSpent, long lastStudied, long nextStudy);

  List<Word> getWordsByIds(int[] ids);

  void updateDescription(String desc, String name);

  void markInclude(int[] ids);

  List<Word> getByIdsSince(int[] packIds, long before);

  long insertPack(String mandarin, String traditional, String pinyin);

  void resetAllSyncedFlags();

  void updateStats(
      String packName,
      int totalNew,
      long totalOld,
      long items,
      long available
  );

  int countWords(int packId);

  int countIncluded();
}
