/*
 * Runs the pack-data upgrade on the shared MainActivity database inside one Room transaction,
 * starting from the version given to the constructor. Any failure is logged, not rethrown.
 */
package app.data;

import android.app.Activity;

import analytics.Analytics;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.AppDatabase;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

public final class DatabaseUpdateTask implements Runnable {

  public final int version;

  public final Activity activity;

  public DatabaseUpdateTask(int version, Activity activity) {
    this.version = version;
    this.activity = activity;
  }

  @Override
  public void run() {
    AppDatabase database = MainActivity.database;
    // runInTransaction rolls every change back if the upgrade throws, and the catch below then
    // only logs it.
    try {
      database.runInTransaction(new DatabaseUpgradeRunnable(version, database, activity));
    } catch (Exception e) {
      Analytics.logException(e);
    }
  }
}
