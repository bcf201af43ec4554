/*
 * Starts an English word search from the Add Word dialog. An empty field only gets a toast;
 * otherwise the keyboard is hidden, the "Select a result:" label is shown, old results are cleared
 * and a BackgroundTask runs asynchronously with the query. A shared AtomicReference links that
 * task to SearchResultsRunnable, which reads a List from it and builds one row per result in the
 * cleared layout.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import ui.AlertHelper;
import ui.CardLayout;
import ui.EditBuilder;
import ui.TextLabel;

import app.bridge.BackgroundTask;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;

public final class AddWordSearchListener implements View.OnClickListener {
    public final EditPackFragment fragment;
    public final EditBuilder wordInput;
    public final InputMethodManager inputMethod;
    public final TextLabel progress;
    public final CardLayout resultsContainer;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        EditPackFragment self = fragment;
        EditBuilder wordInput = this.wordInput;
        InputMethodManager inputMethod = this.inputMethod;
        TextLabel progress = this.progress;
        CardLayout resultsContainer = this.resultsContainer;
        Dialog dialog = this.dialog;
        int rank = EditPackFragment.sessionCount;
        Objects.requireNonNull(self);
        String query = wordInput.text();
        // Only the exact empty string is rejected; a query made of spaces goes on to the search.
        if (query.isEmpty()) {
            Toast.makeText(self.m(), "Please enter a word", Toast.LENGTH_LONG).show();
        } else {
            if (view != null) {
                inputMethod.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            progress.setVisibility(View.VISIBLE);
            LinearLayout layout = resultsContainer.layout;
            // Clearing before the task starts makes a second search replace the earlier rows
            // instead of adding to them.
            layout.removeAllViews();
            // Starts empty; the task must store a List in it, because SearchResultsRunnable casts
            // the value and calls isEmpty on it.
            AtomicReference error = new AtomicReference();
            BackgroundTask r = new BackgroundTask(error, query, 2);
            AlertHelper.runAsync(r, new SearchResultsRunnable(self, error, layout, dialog), self.j());
        }
    }

    public AddWordSearchListener(EditPackFragment editPackFragment, EditBuilder editBuilder, InputMethodManager inputMethodManager, TextLabel textLabel, CardLayout cardLayout, Dialog dialog) {
        this.fragment = editPackFragment;
        this.wordInput = editBuilder;
        this.inputMethod = inputMethodManager;
        this.progress = textLabel;
        this.resultsContainer = cardLayout;
        this.dialog = dialog;
    }
}
