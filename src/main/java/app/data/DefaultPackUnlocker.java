package app.data;

import java.util.List;

import app.storage.PrefsStore;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

public final class DefaultPackUnlocker implements Runnable {
  public static final DefaultPackUnlocker INSTANCE = new DefaultPackUnlocker();

  @Override
  public void run() {
    // An unset count reads as 0 here.
    int daysUsed = PrefsStore.getInt2("DaysUsed", "Used", 0);

    // Acts only on first use: no recorded days and no included packs. It then includes the HSK1
    // pack and marks every word as not yet synced.
    if (daysUsed > 0) {
      return;
    }

    List<Pack> packs = MainActivity.database.getPackDao().getVisiblePacks();
    if (!packs.isEmpty()) {
      return;
    }

    Pack hsk1Pack = MainActivity.database.getPackDao().get();
    MainActivity.database.getPackDao().setPackEnabled(hsk1Pack.id, true);
    MainActivity.database.getWordDao().resetAllSyncedFlags();
  }
}
