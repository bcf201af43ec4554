/*
 * Bound to one search result row: a click closes the dialog holding the results and opens the
 * fragment's word dialog with that row's WordQuestion.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

import app.model.WordQuestion;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;

public final class DismissAndSelectListener
        implements View.OnClickListener {
    public final EditPackFragment fragment;
    public final Dialog dialog;
    public final WordQuestion pack;

    @Override
    public final void onClick(View view) {
        EditPackFragment controller = this.fragment;
        Dialog dlg = this.dialog;
        WordQuestion pack = this.pack;
        int rank = EditPackFragment.sessionCount;
        Objects.requireNonNull(controller);
        // The results dialog is dismissed first, so its closing does not depend on what
        // showWordDialog does.
        dlg.dismiss();
        controller.showWordDialog(view, pack);
    }

    public DismissAndSelectListener(EditPackFragment editPackFragment, Dialog dialog, WordQuestion question) {
        this.fragment = editPackFragment;
        this.dialog = dialog;
        this.pack = question;
    }
}
