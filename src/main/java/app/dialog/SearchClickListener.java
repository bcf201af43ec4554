/*
 * Runs a Chinese word lookup from the edit dialog. Text for which PinyinUtils.containsHan is false
 * gets a toast; otherwise the keyboard is hidden and a PackActionTask runs asynchronously with the
 * fragment, the field and a shared AtomicReference. When the task ends, SearchFinishedRunnable
 * reads that same reference as a message string, hides the header, field and button, and asks the
 * fragment for edit buttons.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import ui.AlertHelper;
import ui.ButtonBuilder;
import ui.EditBuilder;
import ui.TextLabel;

import app.quiz.PinyinUtils;
import app.bridge.PackActionTask;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;

public final class SearchClickListener implements View.OnClickListener {
    public final EditPackFragment fragment;
    public final EditBuilder wordInput;
    public final InputMethodManager inputMethod;
    /**
     * The same reference object goes to both the task and the follow-up runnable, which is how the
     * task's outcome reaches the UI step.
     */
    public final AtomicReference result;
    public final TextLabel header;
    public final ButtonBuilder results;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        EditPackFragment self = fragment;
        EditBuilder wordInput = this.wordInput;
        InputMethodManager inputMethod = this.inputMethod;
        AtomicReference result = this.result;
        TextLabel header = this.header;
        ButtonBuilder results = this.results;
        Dialog dialog = this.dialog;
        int rank = EditPackFragment.sessionCount;
        Objects.requireNonNull(self);
        // Acceptance rests on containsHan alone; there is no separate empty-text test, so empty
        // input is judged by that check too.
        if (!PinyinUtils.containsHan(wordInput.text())) {
            Toast.makeText(self.m(), "Please enter a Chinese word", Toast.LENGTH_LONG).show();
        } else {
            if (view != null) {
                inputMethod.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The keyboard is hidden before the task starts, and nothing in the dialog changes
            // until SearchFinishedRunnable runs.
            AlertHelper.runAsync(new PackActionTask(self, wordInput, result, 2), new SearchFinishedRunnable(self, result, header, wordInput, results, dialog), self.j());
        }
    }

    public SearchClickListener(EditPackFragment editPackFragment, EditBuilder editBuilder, InputMethodManager inputMethodManager, AtomicReference atomicReference, TextLabel textLabel, ButtonBuilder buttonBuilder, Dialog dialog) {
        this.fragment = editPackFragment;
        this.wordInput = editBuilder;
        this.inputMethod = inputMethodManager;
        this.result = atomicReference;
        this.header = textLabel;
        this.results = buttonBuilder;
        this.dialog = dialog;
    }
}
