/*
 * Closes the given dialog, then asks the fragment to show its word dialog for the clicked view
 * with no word passed in.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;

public final class DismissAndRefreshListener implements View.OnClickListener {
    public final EditPackFragment fragment;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        EditPackFragment controller = this.fragment;
        Dialog dlg = this.dialog;
        int rank = EditPackFragment.sessionCount;
        Objects.requireNonNull(controller);
        dlg.dismiss();
        // Passing null, unlike DismissAndSelectListener, opens the word dialog without a chosen
        // word.
        controller.showWordDialog(view, null);
    }

    public DismissAndRefreshListener(EditPackFragment editPackFragment, Dialog dialog) {
        this.fragment = editPackFragment;
        this.dialog = dialog;
    }
}
