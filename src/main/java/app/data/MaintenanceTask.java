/*
 * Runs one of three upkeep jobs, picked by the kind fixed at construction: a day-stamped analytics
 * check on whether stored words' pinyin contains spaces, a SpacedRepetition.addDailyTotal call, or
 * one analytics event per included pack. Kinds other than 0 and 1 run the pack logging.
 */
package app.data;

import org.joda.time.MutableDateTime;

import org.joda.time.Days;

import org.joda.time.DateTime;

import analytics.Analytics;
import app.model.SpacedRepetition;
import app.storage.PrefsStore;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.SelfReportingTestFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

public final class MaintenanceTask implements Runnable {
  public static final MaintenanceTask FLASHCARD_SETUP_TASK = new MaintenanceTask(0);
  public static final MaintenanceTask TEST_FRAGMENT_TASK = new MaintenanceTask(1);
  public static final MaintenanceTask PACK_LOG_TASK = new MaintenanceTask(2);

  public final int kind;

  public MaintenanceTask(int kind) {
    this.kind = kind;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0: {
        MutableDateTime query = new MutableDateTime();
        query.setDate(0L);
        // Whole days from the epoch date to now serve as a day stamp. The check below runs only
        // when this differs from the stamp stored as LastLogged.
        int currentVersion = Days.daysBetween(query, new DateTime()).getDays();
        int lastLoggedVersion = PrefsStore.getInt2("DBVersion", "LastLogged", 0);
        if (lastLoggedVersion != currentVersion) {
          boolean usesNewFormat = false, usesOldFormat = false;
          // When a category named New HSK 3.0 exists, the word scan is skipped and
          // DBVersion_New_HSK3 is logged instead.
          if (MainActivity.database.getCategoryDao().findByName("New HSK 3.0") == null) {
            String[] hsk3Pinyin = {"大熊猫", "考拉", "火烈鸟", "美洲虎", "美洲狮", "冰水", "凉茶", "李子", "树莓", "西兰花",
                "青辣椒"};
            // A found word whose pinyin has a space sets both flags and ends the scan. A found
            // word without a space sets only the old flag. Example: two unspaced hits and then a
            // spaced one log New; no hits at all log nothing.
            for (String word2 : hsk3Pinyin) {
              Word word = MainActivity.database.getWordDao().findByName(word2);
              if (word != null) {
                if (word.pinyin.contains(" ")) {
                  usesNewFormat = true;
                  usesOldFormat = true;
                  break;
                } else {
                  usesOldFormat = true;
                }
              }
            }

            if (usesOldFormat) {
              Analytics.logEvent("DBVersion_" + (usesNewFormat ? "New" : "Old"), null);
            }

            // Only this branch records the day stamp.
            PrefsStore.putInt2("DBVersion", "LastLogged", currentVersion);
          } else {
            Analytics.logEvent("DBVersion_New_HSK3", null);
          }
        }
        break;
      }
      case 1: {
        int questionIndex = SelfReportingTestFragment.questionNumber;
        SpacedRepetition.addDailyTotal(MainActivity.database);
        break;
      }
      default:
        // Logs one event per pack with included = 1, in rank order.
        for (Pack pack : MainActivity.database.getPackDao().getVisiblePacks()) {
          Analytics.logEvent("Pack_Studied", pack.name);
        }
        break;
    }
  }
}
