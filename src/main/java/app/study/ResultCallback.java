/*
 * Runs one of two steps for a PinyinMeaningTestFragment, picked by the kind number fixed at
 * construction. Kind 1 loads the stored daily total into the fragment's statsCallback field, and
 * every other kind moves the fragment on to its next card.
 */
package app.study;

import java.util.Objects;

import app.data.DailyTotal;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.PinyinMeaningTestFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

public final class ResultCallback implements Runnable {
    /**
     * Only 1 selects the database read; any other value, including 0 or a negative number,
     * advances the card.
     */
    public final int kind;
    public final PinyinMeaningTestFragment fragment;

    public ResultCallback(PinyinMeaningTestFragment PinyinMeaningTestFragment, int i) {
        this.kind = i;
        this.fragment = PinyinMeaningTestFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 1 reads the latest daily total from the database, as the total before the
            // lesson; any other kind advances the card.
            case 1: {
                PinyinMeaningTestFragment fragment2 = this.fragment;
                // A null fragment throws NullPointerException here, before the database is
                // touched.
                Objects.requireNonNull(fragment2);
                fragment2.statsCallback = MainActivity.database.getDailyTotalDao().getLatest();
                // With no stored daily total, a new DailyTotal is used, so statsCallback is never
                // null after this runs.
                if (fragment2.statsCallback == null) {
                    fragment2.statsCallback = new DailyTotal();
                }
                FirebaseCrashlytics.getInstance().log("Set previousTotal");
                return;
            }
            default:
                this.fragment.advanceCard();
                return;
        }
    }
}
