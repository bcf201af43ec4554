/*
 * Routes a click to one of three actions, chosen by kind: moving a flashcard lesson on, saving a
 * lesson size and navigating on, or closing a dialog. The target object's type must match the
 * kind, because it is cast without a check.
 */
package app.study;

import android.app.Dialog;
import android.view.View;

import androidx.navigation.Navigation;

import app.storage.PrefsStore;
import app.storage.ScreenNavigator;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.FlashcardFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.LessonSizeFragment;

/** Shared click listener; {@code kind} selects which screen's click is handled. */
public final class ChoiceClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ChoiceClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FlashcardFragment fragment = (FlashcardFragment) target;
                int i = FlashcardFragment.cardCount;
                // The next card is requested before the next row is hidden.
                fragment.advanceCard();
                fragment.nextRow.setVisibility(View.GONE);
                break;
            }
            case 1: {
                LessonSizeFragment fragment = (LessonSizeFragment) target;
                // The stored value is the raw option index, not the lesson size it stands for.
                PrefsStore.putInt2("LessonSize", "LastSelection", fragment.sizeOptions.selectedIndex);
                int i2 = fragment.sizeOptions.selectedIndex;
                // The index maps 0 to 10, 1 to 25 and 2 to 50, and any other index to 100; for
                // example, index 2 gives a lesson of 50 words.
                LessonSizeFragment.lessonSize = i2 == 0 ? 10 : i2 == 1 ? 25 : i2 == 2 ? 50 : 100;
                ScreenNavigator.navigateAnimated("LessonSettings", Navigation.findNavController(view), true);
                break;
            }
            default:
                ((Dialog) target).dismiss();
                break;
        }
    }
}
