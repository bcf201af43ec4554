/*
 * Wraps one call to SelfReportingTestFragment.finishLesson as a Runnable, so it can be passed to
 * code that takes callbacks. The fragment is captured when the object is built, and the stored
 * kind does not decide what runs.
 */
package app.study;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.SelfReportingTestFragment;

public final class AddWordListener implements Runnable {
    public final int kind;
    public final SelfReportingTestFragment fragment;

    /**
     * The fragment is stored as given; a null one fails only when run is called.
     */
    public AddWordListener(SelfReportingTestFragment SelfReportingTestFragment, int i) {
        this.kind = i;
        this.fragment = SelfReportingTestFragment;
    }

    @Override
    public final void run() {
        // The header's close button ends the self-reporting lesson; every kind does the same.
        switch (this.kind) {
            default:
                this.fragment.finishLesson();
                return;
        }
    }
}
