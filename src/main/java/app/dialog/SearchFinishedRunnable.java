/*
 * Follow-up step for the Chinese word search: it toasts any message left in the shared reference,
 * hides the header, input and button, and asks the fragment to add its edit buttons to the dialog.
 */
package app.dialog;

import android.view.View;
import android.app.Dialog;
import android.widget.Toast;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import ui.ButtonBuilder;
import ui.EditBuilder;
import ui.TextLabel;
import ui.Widget;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;

public final class SearchFinishedRunnable
        implements Runnable {
    public final EditPackFragment fragment;
    /**
     * Must hold a String when run; an empty string means there is nothing to report and no toast
     * appears.
     */
    public final AtomicReference error;
    public final TextLabel view1;
    public final EditBuilder view2;
    public final ButtonBuilder view3;
    public final Dialog dialog;

    public SearchFinishedRunnable(EditPackFragment editPackFragment, AtomicReference atomicReference, TextLabel textLabel, EditBuilder editBuilder, ButtonBuilder buttonBuilder, Dialog dialog) {
        this.fragment = editPackFragment;
        this.error = atomicReference;
        this.view1 = textLabel;
        this.view2 = editBuilder;
        this.view3 = buttonBuilder;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        EditPackFragment controller = this.fragment;
        AtomicReference error = this.error;
        // Held as Widget so all three views are hidden through the same setVisibility method.
        Widget view1 = this.view1;
        Widget view2 = this.view2;
        Widget view3 = this.view3;
        Dialog dlg = this.dialog;
        int rank = EditPackFragment.sessionCount;
        Objects.requireNonNull(controller);
        if (!((String) error.get()).isEmpty()) {
            Toast.makeText(controller.m(), (CharSequence) error.get(), Toast.LENGTH_LONG).show();
        }
        // The three views are hidden in every case, whether or not a message was shown.
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        // Called last, after the search controls are gone, with false as its flag.
        controller.addEditButtons(dlg, false);
    }
}
