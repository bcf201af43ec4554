/*
 * Moves a PinyinMeaningTestFragment to its next card; the switch has only a default case, so any
 * kind ends in advanceCard.
 */
package app.study;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.PinyinMeaningTestFragment;

public final class PinyinStepRunnable implements Runnable {
    public final int kind;
    public final PinyinMeaningTestFragment fragment;

    public PinyinStepRunnable(PinyinMeaningTestFragment PinyinMeaningTestFragment, int i) {
        this.kind = i;
        this.fragment = PinyinMeaningTestFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                this.fragment.advanceCard();
                return;
        }
    }
}
