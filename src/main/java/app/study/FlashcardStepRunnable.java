/*
 * Moves a FlashcardFragment to its next card; whatever the kind, the only case in the switch calls
 * advanceCard.
 */
package app.study;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.FlashcardFragment;

public final class FlashcardStepRunnable implements Runnable {
    public final int kind;
    public final FlashcardFragment fragment;

    public FlashcardStepRunnable(FlashcardFragment FlashcardFragment, int i) {
        this.kind = i;
        this.fragment = FlashcardFragment;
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
