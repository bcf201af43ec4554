/*
 * Runs a follow-up step on a PinyinMeaningTestFragment, the pinyin test's counterpart to
 * FlashcardPostRunnable: kind 0 finishes the lesson and any other kind advances to the next card.
 */
package app.study;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.PinyinMeaningTestFragment;

public final class PinyinRunnable implements Runnable {
    public final int kind;
    public final PinyinMeaningTestFragment fragment;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PinyinMeaningTestFragment fragment2 = this.fragment;
                int i = PinyinMeaningTestFragment.currentCard;
                fragment2.finishLesson();
                return;
            }
            default:
                this.fragment.advanceCard();
                return;
        }
    }

    public PinyinRunnable(PinyinMeaningTestFragment PinyinMeaningTestFragment, int i) {
        this.kind = i;
        this.fragment = PinyinMeaningTestFragment;
    }
}
