/*
 * Runs one of two actions on a PinyinMeaningTestFragment, chosen by kind. The first branch reads
 * the fragment's pendingTask and meaningInput at run time, so both must still describe the card
 * the dialog was opened for when this runs.
 */
package app.study;

import java.util.List;

import app.data.Meaning;
import app.data.Word;
import app.model.SpacedRepetition;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.PinyinMeaningTestFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

public final class DialogOkCallback implements Runnable {
    public final int kind;
    public final PinyinMeaningTestFragment fragment;

    public DialogOkCallback(PinyinMeaningTestFragment PinyinMeaningTestFragment, int i) {
        this.kind = i;
        this.fragment = PinyinMeaningTestFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 ("Add to Dictionary") adds the typed meaning after the word's other meanings
            // and records the answer as correct; it runs in the background. Any other kind
            // advances the card.
            case 0: {
                Word word = this.fragment.pendingTask.word;
                List<Meaning> meanings = MainActivity.database.getWordMeaningDao().getMeanings(word.id);
                // meanings.size() is passed as the position, so with three existing meanings the
                // new one goes in at index 3. The typed text is trimmed first, so "  tree " is
                // saved as "tree".
                MainActivity.database.getWordMeaningDao().insertMeaning(word.id, this.fragment.meaningInput.text().trim(), meanings.size());
                // The result is recorded only after the meaning is stored, with true for the
                // answer and false for the second flag.
                SpacedRepetition.recordResult(word, true, false, MainActivity.database);
                return;
            }
            default:
                this.fragment.advanceCard();
                return;
        }
    }
}
