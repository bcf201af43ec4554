package app.dialog;

import android.app.Dialog;
import android.view.View;

import app.quiz.WordCard;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;

/**
 * Mode 0 needs an EditPackFragment and a Dialog. Any other mode needs a WordCard and a
 * Runnable. Both fields are cast unchecked.
 */
public final class ResetClickListener implements View.OnClickListener {
    public final Object target;
    public final Object dialog;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Variant: forget the edited word and close the dialog.
            case 0: {
                EditPackFragment fragment = (EditPackFragment) target;
                Dialog dialog = (Dialog) this.dialog;
                // The edited word is cleared so the fragment no longer refers to it once the
                // dialog closes.
                fragment.editedWord = null;
                dialog.dismiss();
                break;
            }
            // Variant: clear the study container and continue the flow.
            default: {
                WordCard host = (WordCard) target;
                Runnable continuation = (Runnable) dialog;
                // The prompt views are removed before the continuation runs, so it starts from an
                // empty container.
                host.container.layout.removeAllViews();
                continuation.run();
                break;
            }
        }
    }

    public ResetClickListener(Object target, Object dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.dialog = dialog;
    }
}
