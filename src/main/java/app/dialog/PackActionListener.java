/*
 * Click listener with two constructors, each fixing the mode: the first validates a pack's name
 * and description fields and saves through PackActionTask, the second moves a review session to
 * its next step. Both constructors fill the same six untyped fields, so each field holds a
 * different kind of object depending on which one ran, and onClick casts them back by mode.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.bridge.DialogTask;
import app.bridge.PackActionTask;
import app.data.Pack;
import app.model.WordQuestion;
import app.quiz.ReviewController;

import ui.AlertHelper;
import ui.EditBuilder;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.CustomPacksFragment;

public final class PackActionListener implements View.OnClickListener {
    public final Object controller;
    public final Object pack;
    public final Object activity;
    public final Object state;
    /**
     * Typed as KeyEvent.Callback because it must hold either a FragmentActivity or a
     * ConstraintLayout, and both implement that interface.
     */
    public final KeyEvent.Callback host;
    public final Runnable callback;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Variant: check the name and description, then run the pack task.
            case 0: {
                EditBuilder nameInput = (EditBuilder) controller;
                FragmentActivity host = (FragmentActivity) this.host;
                EditBuilder descriptionInput = (EditBuilder) pack;
                Pack pack = (Pack) state;
                Dialog dlg = (Dialog) activity;
                Runnable callback = this.callback;
                int rank = CustomPacksFragment.initialValue;
                String message;
                // The name is checked before the description, so with both empty only the name
                // message appears.
                if (nameInput.text().isEmpty()) {
                    message = "Please enter a name";
                } else if (descriptionInput.text().isEmpty()) {
                    message = "Please enter a description";
                } else {
                    // Valid input runs the save off the main thread, with a DialogTask holding the
                    // dialog and callback as the follow-up, then returns so no toast appears.
                    AlertHelper.runAsync(new PackActionTask(pack, nameInput, descriptionInput, 1), new DialogTask(dlg, callback, 2), host);
                    return;
                }
                // Reached only when a check failed; the activity serves as the toast's context.
                Toast.makeText(host, message, Toast.LENGTH_LONG).show();
                break;
            }
            // Variant: advance to the next study step.
            default: {
                ReviewController controller = (ReviewController) this.controller;
                WordQuestion pack = (WordQuestion) this.pack;
                ConstraintLayout host = (ConstraintLayout) this.host;
                LinearLayout state = (LinearLayout) this.state;
                Activity activity = (Activity) this.activity;
                Runnable callback = this.callback;
                // Every click passes false as the last argument; the other five arguments are
                // exactly what the second constructor received.
                controller.showNextStep(pack, host, state, activity, callback, false);
                break;
            }
        }
    }

    /**
     * Mode 0: controller and pack hold the name and description fields, state holds the Pack,
     * activity the dialog and host the FragmentActivity.
     */
    public PackActionListener(EditBuilder editBuilder, FragmentActivity fragmentActivity, EditBuilder editBuilder2, Pack pack, Dialog dialog, Runnable runnable) {
        this.mode = 0;
        this.controller = editBuilder;
        this.host = fragmentActivity;
        this.pack = editBuilder2;
        this.state = pack;
        this.activity = dialog;
        this.callback = runnable;
    }

    /**
     * Mode 1: the fields match their names except host, which holds the ConstraintLayout, and
     * state, which holds the LinearLayout.
     */
    public PackActionListener(ReviewController controller, WordQuestion question, ConstraintLayout constraintLayout, LinearLayout linearLayout, Activity activity, Runnable runnable) {
        this.mode = 1;
        this.controller = controller;
        this.pack = question;
        this.host = constraintLayout;
        this.state = linearLayout;
        this.activity = activity;
        this.callback = runnable;
    }
}
