/*
 * Dispatches a click by action code to handlers that save a lesson setting and return to lesson
 * settings, dismiss a dialog, advance a pinyin-meaning card, or load the chosen packs. The target
 * is stored as Object and cast separately for each code, and any code other than 0 to 3 expects a
 * SpacedRepetitionFragment. Preferences are written before navigation starts, so the next screen
 * can already read the new value.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.Navigation;

import analytics.Analytics;
import app.storage.PrefsStore;
import app.storage.ScreenNavigator;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.CardDelayFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.PinyinMeaningTestFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.NewSelectPacksFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.SelectPacksFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.SpacedRepetitionFragment;

public final class SettingsOptionClickListener implements View.OnClickListener {
    // Selects which handler runs for the target
    public final int action;
    public final Object target;

    public SettingsOptionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch(this.action) {
            case 0:
                SettingsOptionClickListener.onClick((CardDelayFragment)target, view);
                return;
            case 1:
                SettingsOptionClickListener.onClick((Dialog)target, view);
                return;
            case 2:
                PinyinMeaningTestFragment fragment = (PinyinMeaningTestFragment)target;
                // Taps are ignored while the flag is set; MultiActionClickListener action 3 sets
                // it just before adding the typed meaning.
                if (!PinyinMeaningTestFragment.transitioning) {
                    fragment.advanceCard();
                }
                return;
            case 3:
                SettingsOptionClickListener.onClick((NewSelectPacksFragment)target, view);
                return;
            default:
                SettingsOptionClickListener.onClick((SpacedRepetitionFragment)target, view);
        }
    }

    private static final void onClick(CardDelayFragment fragment, View view) {
        // The raw index is what gets persisted; the seconds label worked out below is used only
        // for the analytics event.
        PrefsStore.putInt2("CardDelay", "Delay", fragment.delayChoice.selectedIndex);
        int choice = fragment.delayChoice.selectedIndex;
        String delayLabel;
        // Index 0 logs 0.75 and index 1 logs 1.5, while any other index, such as 2, logs 2.5.
        if (choice != 0) {
            if (choice != 1) {
                delayLabel = "2.5";
            } else {
                delayLabel = "1.5";
            }
        } else {
            delayLabel = "0.75";
        }

        Analytics.logEvent("SetCardDelay", delayLabel);
        ScreenNavigator.navigateAnimated("LessonSettings", Navigation.findNavController(view), true);
    }

    private static final void onClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static final void onClick(NewSelectPacksFragment fragment, View view) {
        Dialog dialog = fragment.dialog;
        // An open pack dialog is closed first; a null or already hidden dialog is skipped, so this
        // path also works when no dialog was ever created.
        if (dialog != null && dialog.isShowing()) {
            fragment.dialog.dismiss();
        }

        // Loading and navigation are left to SelectPacksFragment.loadSelectedPacks, which gets
        // this fragment's own nav controller rather than the clicked view's.
        SelectPacksFragment.loadSelectedPacks(NavHostFragment.findNavController(fragment), fragment.m(), fragment.j());
    }

    private static final void onClick(SpacedRepetitionFragment fragment, View view) {
        PrefsStore.putInt2("SpacedRepetition", "Delay", fragment.delaySelector.selectedIndex);
        // Unlike the card-delay handler, the analytics label here is the index itself written as
        // text; for example, index 2 logs "2".
        Analytics.logEvent("SetRepetitionDelay", Integer.toString(fragment.delaySelector.selectedIndex));
        ScreenNavigator.navigateAnimated("LessonSettings", Navigation.findNavController(view), true);
    }
}
