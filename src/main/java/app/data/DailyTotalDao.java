/*
 * Declares daily-total access: the latest row overall or up to a date, whether a date exists,
 * guarded inserts and updates in synced and unsynced forms, and listing and marking unsynced rows.
 */
package app.data;

import java.util.List;

public interface DailyTotalDao {
  DailyTotal getLatest();

  DailyTotal getLatestUpTo(int utcMidnight);

  boolean existsForDate(int date);

  long insertUnsynced(int date, int value, int value1, int value2, int value3);

  long insertSynced(int date, int value, int value1, int value2, int value3);

  void updateSynced(int date, int value, int value1, int value2, int value3);

  void updateUnsynced(int date, int value, int value1, int value2, int value3);

  List<DailyTotal> getUnsyncedTotals();

  void markSynced(int[] ids);
}
