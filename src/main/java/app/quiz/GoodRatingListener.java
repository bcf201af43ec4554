/*
 * Click handler for the "Medium" button built by RatingPromptListener: it calls the owner's
 * playAudio with the word, the value 5 and the completion callback. That value sits between the 2
 * of Not Well and the 10 of Very Well.
 */
package app.quiz;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.WordQuestion;

public final class GoodRatingListener implements View.OnClickListener {
    public final WordCardScreen owner;
    public final WordQuestion word;
    public final ConstraintLayout container;
    public final LinearLayout row;
    public final Runnable onDone;

    public GoodRatingListener(WordCardScreen owner, WordQuestion word,
                       ConstraintLayout container, LinearLayout row, Runnable onDone) {
        this.owner = owner;
        this.word = word;
        this.container = container;
        this.row = row;
        this.onDone = onDone;
    }

    @Override
    public final void onClick(View btn) {
        owner.playAudio(word, 5, onDone);
    }
}
