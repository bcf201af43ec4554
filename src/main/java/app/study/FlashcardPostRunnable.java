/*
 * Runs a follow-up step on a FlashcardFragment: kind 0 finishes the lesson, and any other kind,
 * such as the 1 that ButtonClickListener passes after a word card, moves to the next card.
 */
package app.study;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.FlashcardFragment;

public final class FlashcardPostRunnable implements Runnable {
    public final int kind;
    public final FlashcardFragment fragment;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                FlashcardFragment fragment2 = this.fragment;
                int i = FlashcardFragment.cardCount;
                fragment2.finishLesson();
                return;
            }
            default:
                this.fragment.advanceCard();
                return;
        }
    }

    public FlashcardPostRunnable(FlashcardFragment FlashcardFragment, int i) {
        this.kind = i;
        this.fragment = FlashcardFragment;
    }
}
