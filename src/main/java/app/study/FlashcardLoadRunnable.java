/*
 * Runs one of two fragment steps, chosen by kind. Kind 0 loads the latest daily total from the
 * database into the fragment and logs a breadcrumb to Crashlytics. Any other kind moves the
 * fragment to its next card.
 */
package app.study;

import java.util.Objects;

import app.data.DailyTotal;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.FlashcardFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

public final class FlashcardLoadRunnable implements Runnable {
    public final int kind;
    public final FlashcardFragment fragment;

    public FlashcardLoadRunnable(FlashcardFragment FlashcardFragment, int i) {
        this.kind = i;
        this.fragment = FlashcardFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                FlashcardFragment fragment2 = this.fragment;
                int i = FlashcardFragment.cardCount;
                Objects.requireNonNull(fragment2);
                // getLatest may return null, for example before any total has been stored.
                fragment2.statsCallback = MainActivity.database.getDailyTotalDao().getLatest();
                if (fragment2.statsCallback == null) {
                    // A fresh DailyTotal stands in for a missing row, so statsCallback is never
                    // null after this branch.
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
