package app.dialog;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

import ui.AlertHelper;

import app.background.ReloadTask;
import app.bridge.DialogTask;
import app.components.DeferredUiTask;
import app.quiz.WordCardWithProgress;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;

/**
 * Modes 0 and 1 need an EditPackFragment and a Dialog. Any other mode needs a WordCardWithProgress and a
 * Runnable.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Variant: run the background task, then continue with the dialog.
            case 0: {
                EditPackFragment fragment = (EditPackFragment) target;
                Dialog dlg = (Dialog) payload;
                int rank = EditPackFragment.sessionCount;
                Objects.requireNonNull(fragment);
                // ReloadTask.INSTANCE is a single shared instance, so every click queues the same
                // task object.
                AlertHelper.runAsync(ReloadTask.INSTANCE, new DialogTask(fragment, dlg, 3), fragment.j());
                break;
            }
            // Variant: remove the edited word from the pack, then continue with the dialog.
            case 1: {
                EditPackFragment fragment = (EditPackFragment) target;
                Dialog dlg = (Dialog) payload;
                int rank = EditPackFragment.sessionCount;
                Objects.requireNonNull(fragment);
                // PackUpdateRunnable in mode 1 reads fragment.editedWord, so a word must already
                // be chosen before this button is clicked. Otherwise the task throws
                // NullPointerException.
                AlertHelper.runAsync(new PackUpdateRunnable(fragment, 1), new DeferredUiTask(fragment, dlg, 1), fragment.j());
                break;
            }
            // Variant: clear the study container and continue the flow.
            default: {
                WordCardWithProgress host = (WordCardWithProgress) target;
                Runnable continuation = (Runnable) payload;
                // The answer views are removed before the continuation runs.
                host.container.layout.removeAllViews();
                continuation.run();
                break;
            }
        }
    }

    public ActionClickListener(Object target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }
}
