/*
 * Handles the No answer to the pinyin question. It still moves the card on to the meaning step,
 * but passes false to showMeaningStep. So if showNextStep runs afterwards, it computes false
 * whatever the meaning answer is, and builds StudyScreen.
 */
package app.quiz;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.WordQuestion;

public final class ShowMeaningSkipClickListener implements View.OnClickListener
{
    public final ReviewController controller;
    public final WordQuestion word;
    public final ConstraintLayout layout;
    public final LinearLayout container;
    public final Activity activity;
    public final Runnable onDone;
    
    public ShowMeaningSkipClickListener(final ReviewController controller, final WordQuestion word, final ConstraintLayout layout, final LinearLayout container, final Activity activity, final Runnable onDone) {
        this.controller = controller;
        this.word = word;
        this.layout = layout;
        this.container = container;
        this.activity = activity;
        this.onDone = onDone;
    }
    
    @Override
    public final void onClick(final View view) {
        this.controller.showMeaningStep(this.word, this.layout, this.container, this.activity, this.onDone, false);
    }
}
