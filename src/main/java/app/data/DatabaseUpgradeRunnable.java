/*
 * Applies numbered pack-icon updates one after another inside the caller's transaction and times
 * each one with a Firebase Performance trace. On success it records version 3 in preferences. A
 * failure stops at the failing step and throws, so no later step runs and the stored version is
 * left as it was.
 */
package app.data;

import com.google.firebase.perf.FirebasePerformance;
import android.app.Activity;

import com.google.firebase.perf.metrics.Trace;

import java.util.Objects;

import app.storage.PrefsStore;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.AppDatabase;

public final class DatabaseUpgradeRunnable implements Runnable {
  public final int version;
  public final AppDatabase database;
  public final Activity activity;

  public DatabaseUpgradeRunnable(int version, AppDatabase database, Activity activity) {
    this.version = version;
    this.database = database;
    this.activity = activity;
  }

  @Override
  public void run() {
    // Applies every update after the stored version, up to version 3.
    int nextVersion = version + 1;
    boolean migrationError = false;
    Exception exception = null;
    // Example: version 1 runs steps 2 and 3, traced as updateDatabaseV2 and updateDatabaseV3.
    // Version 3 or higher skips the loop but still stores 3.
    while (nextVersion <= 3) {
      try {
        FirebasePerformance performance = FirebasePerformance.getInstance();
        Objects.requireNonNull(performance);
        Trace etiquetteMigrationTrace = Trace.create("updateDatabaseV" + nextVersion);
        etiquetteMigrationTrace.start();
        PackIconLoader.loadPackIcons(database, activity, nextVersion);
        etiquetteMigrationTrace.stop();
      } catch (Exception e) {
        migrationError = true;
        exception = e;
        break;
      }
      nextVersion++;
    }

    // nextVersion still holds the step that failed, so a failure in step 2 reports v2.
    if (migrationError) throw new IllegalArgumentException(
        "Error updating database to v" + nextVersion, exception);
    PrefsStore.putInt2("DatabaseData", "Version", 3);
  }
}
