/*
 * Adds to the daily total in the app-wide database. Each of its two kinds, one for the flashcard
 * test and one for the pinyin meaning test, makes the same SpacedRepetition.addDailyTotal call.
 */
package app.study;

import app.model.SpacedRepetition;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.FlashcardFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.PinyinMeaningTestFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

public final class DatabaseSyncRunnable implements Runnable {
    /**
     * Two shared instances with kinds 0 and 1, so callers can pass one without creating a new
     * object.
     */
    public static final DatabaseSyncRunnable FLASHCARD_SYNC = new DatabaseSyncRunnable(0);
    public static final DatabaseSyncRunnable PINYIN_SYNC = new DatabaseSyncRunnable(1);
    public final int kind;

    public DatabaseSyncRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                int i2 = FlashcardFragment.cardCount;
                SpacedRepetition.addDailyTotal(MainActivity.database);
                return;
            }
            default: {
                int i3 = PinyinMeaningTestFragment.currentCard;
                SpacedRepetition.addDailyTotal(MainActivity.database);
                return;
            }
        }
    }
}
