/*
 * One listener class whose mode picks one of three actions on two untyped objects. Mode 0 goes to
 * the purchase screen and dismisses a dialog, mode 1 records a WordQuestion as the fragment's
 * edited word and opens its word dialog, and any other mode clears a StudyScreen's container and
 * runs a continuation.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.navigation.Navigation;

import ads.AppState;

import app.model.WordQuestion;
import app.quiz.StudyScreen;
import app.storage.ScreenNavigator;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;

public final class MultiActionListener implements View.OnClickListener {
    /**
     * The field names fit only mode 0; in mode 1 view holds the fragment and dialog the word,
     * otherwise they hold the StudyScreen and the Runnable.
     */
    public final int mode;
    public final Object view;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Variant: mark SelectPacks as the screen, open "Buy Paid Version" and close the dialog.
            case 0: {
                View v = (View) this.view;
                Dialog dlg = (Dialog) this.dialog;
                int rank = EditPackFragment.sessionCount;
                AppState.screen = "SelectPacks";
                ScreenNavigator.navigate("Buy Paid Version", Navigation.findNavController(v));
                dlg.dismiss();
                break;
            }
            // Variant: remember the word being edited and open the word dialog.
            case 1: {
                EditPackFragment self = (EditPackFragment) this.view;
                WordQuestion item = (WordQuestion) this.dialog;
                // The word reaches the fragment only through editedWord; the word argument to
                // showWordDialog stays null.
                self.editedWord = item;
                self.showWordDialog(view, null);
                break;
            }
            // Variant: clear the study container and continue the flow.
            default: {
                StudyScreen self = (StudyScreen) this.view;
                Runnable again = (Runnable) this.dialog;
                // Views are removed before the continuation runs, so anything it adds lands in an
                // empty container.
                self.container.layout.removeAllViews();
                again.run();
                break;
            }
        }
    }

    public MultiActionListener(Object o, Object o2, int n) {
        this.mode = n;
        this.view = o;
        this.dialog = o2;
    }
}
