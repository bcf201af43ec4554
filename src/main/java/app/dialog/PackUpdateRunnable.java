package app.dialog;

import java.util.Objects;

import settings.AppSettings;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

/**
 * Mode 0 loads the pack being edited. Any other mode stores the edited word under that pack. Both
 * modes key on EditPackFragment.sessionCount.
 */
public final class PackUpdateRunnable implements Runnable {
    public final EditPackFragment fragment;
    public final int mode;

    @Override
    public final void run() {
        switch (mode) {
            // Variant: load the pack being edited.
            case 0: {
                EditPackFragment fragment = this.fragment;
                int rank = EditPackFragment.sessionCount;
                Objects.requireNonNull(fragment);
                // Replaces packAdapter with the pack stored under sessionCount.
                fragment.packAdapter = MainActivity.database.getPackDao().get(EditPackFragment.sessionCount);
                break;
            }
            // Variant: remove the edited word from the pack and update the pack's word count.
            default: {
                EditPackFragment fragment = this.fragment;
                int rank = EditPackFragment.sessionCount;
                Objects.requireNonNull(fragment);
                // Requires editedWord and its word to be non-null. Otherwise this throws
                // NullPointerException before anything is written.
                MainActivity.database.getWordPackDao().updateRecall(fragment.editedWord.word.id, EditPackFragment.sessionCount);
                // Computed after the word is removed, so the database it reads no longer has that
                // word under the pack.
                int value = AppSettings.computeNextDelay(EditPackFragment.sessionCount, MainActivity.database);
                MainActivity.database.getPackDao().updatePackOrder(EditPackFragment.sessionCount, value);
                break;
            }
        }
    }

    public PackUpdateRunnable(EditPackFragment editPackFragment, int n) {
        this.mode = n;
        this.fragment = editPackFragment;
    }
}
