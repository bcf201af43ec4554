/*
 * Click handler for the "Very Well" button built by RatingPromptListener: it hands the word, the
 * value 10 and the completion callback to WordCardScreen.playAudio. The Not Well and Medium
 * listeners do the same with 2 and 5.
 */
package app.quiz;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.WordQuestion;

public final class EasyRatingListener implements View.OnClickListener {
    public final WordCardScreen owner;
    public final WordQuestion word;
    public final ConstraintLayout container;
    public final LinearLayout row;
    public final Runnable onDone;

    public EasyRatingListener(WordCardScreen owner, WordQuestion word,
                       ConstraintLayout container, LinearLayout row, Runnable onDone) {
        this.owner = owner;
        this.word = word;
        this.container = container;
        this.row = row;
        this.onDone = onDone;
    }

    @Override
    public final void onClick(View btn) {
        owner.playAudio(word, 10, onDone);
    }
}
