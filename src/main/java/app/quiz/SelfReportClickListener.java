/*
 * Handles the Yes answer to the meaning question by moving the shared ReviewController to its next
 * step with remembered set to true. The saved result stays false unless the pinyin step was also
 * answered Yes, because showNextStep combines both answers.
 */
package app.quiz;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.WordQuestion;

public final class SelfReportClickListener implements View.OnClickListener
{
    public final ReviewController controller;
    public final WordQuestion word;
    public final ConstraintLayout layout;
    public final LinearLayout container;
    public final Activity activity;
    public final Runnable onDone;
    
    public SelfReportClickListener(final ReviewController controller, final WordQuestion word, final ConstraintLayout layout, final LinearLayout container, final Activity activity, final Runnable onDone) {
        this.controller = controller;
        this.word = word;
        this.layout = layout;
        this.container = container;
        this.activity = activity;
        this.onDone = onDone;
    }
    
    @Override
    public final void onClick(final View view) {
        this.controller.showNextStep(this.word, this.layout, this.container, this.activity, this.onDone, true);
    }
}
