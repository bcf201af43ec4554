/*
 * Follow-up step for the English word search. It reads the List left in the shared reference and
 * adds to the cleared results layout either one "No results" label or one clickable row per
 * WordRecord. Each row carries a fresh WordQuestion built from its record, and a click on it goes
 * through DismissAndSelectListener to close the dialog and open the word dialog for that word.
 */
package app.dialog;

import android.view.Gravity;
import android.app.Dialog;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.data.Word;
import app.model.WordRecord;
import app.model.WordQuestion;
import app.quiz.PinyinUtils;

import ui.TextLabel;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;

public final class SearchResultsRunnable
        implements Runnable {
    public final EditPackFragment fragment;
    public final AtomicReference results;
    public final LinearLayout container;
    public final Dialog dialog;

    public SearchResultsRunnable(EditPackFragment editPackFragment, AtomicReference atomicReference, LinearLayout linearLayout, Dialog dialog) {
        this.fragment = editPackFragment;
        this.results = atomicReference;
        this.container = linearLayout;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        EditPackFragment controller = this.fragment;
        AtomicReference results = this.results;
        LinearLayout container = this.container;
        Dialog dlg = this.dialog;
        int rank = EditPackFragment.sessionCount;
        Objects.requireNonNull(controller);
        // The reference must hold a List by now; an empty list gives the single label, and the
        // list is read from the reference again for the loop.
        if (((List) results.get()).isEmpty()) {
            TextLabel textLabel = new TextLabel("No results");
            textLabel.gravity = Gravity.CENTER;
            textLabel.setTextSize(24);
            textLabel.width = -1;
            textLabel.margin.setAll(5);
            textLabel.addTo(container);
        } else {
            for (WordRecord record : (List<WordRecord>) results.get()) {
                WordQuestion item = new WordQuestion();
                item.word = new Word();
                // Only translation goes through toToneMarks; text, reading and tags are copied
                // into mandarin, traditional and answers as they are.
                item.word.pinyin = PinyinUtils.toToneMarks(record.translation);
                item.word.mandarin = record.text;
                item.word.traditional = record.reading;
                item.answers = record.tags;
                // Each row gets its own listener bound to its own WordQuestion, so a click selects
                // exactly that result.
                controller.createWordRow(item, container).setOnClickListener(new DismissAndSelectListener(controller, dlg, item));
            }
        }
    }
}
