/*
 * Reveals a word's meanings on a review card held by ReviewController, then rewires that card's
 * Yes and No buttons for the meaning self-check. It only changes views and listeners that already
 * sit on the controller. So the controller's wordLabel, promptLabel, answerRow, recallContainer,
 * yesRow and noRow must all be set before a click arrives.
 */
package app.quiz;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.PackActionListener;
import app.model.WordQuestion;
import app.study.ReviewScheduler;
import analytics.Analytics;

public final class MeaningPromptClickListener implements View.OnClickListener
{
    public final ReviewController controller;
    public final WordQuestion word;
    public final ConstraintLayout layout;
    public final LinearLayout container;
    public final Activity activity;
    public final Runnable onDone;
    
    public MeaningPromptClickListener(final ReviewController controller, final WordQuestion word, final ConstraintLayout layout, final LinearLayout container, final Activity activity, final Runnable onDone) {
        this.controller = controller;
        this.word = word;
        this.layout = layout;
        this.container = container;
        this.activity = activity;
        this.onDone = onDone;
    }
    
    @Override
    public final void onClick(final View view) {
        final ReviewController controller = this.controller;
        final WordQuestion word = this.word;
        final ConstraintLayout layout = this.layout;
        final LinearLayout container = this.container;
        final Activity activity = this.activity;
        final Runnable onDone = this.onDone;
        // All accepted answers become one string, so answers "to eat" and "meal" give "to eat,
        // meal"; the length of that string then picks the text size.
        final String meanings = Analytics.join(", ", word.answers);
        controller.wordLabel.setText(meanings);
        controller.wordLabel.setTextSize(ReviewScheduler.upperInterval(meanings.length()));
        controller.wordLabel.setVisibility(View.VISIBLE);
        controller.promptLabel.setText("Did you remember the meaning correctly?");
        // The answer button is hidden and the Yes/No row from the pinyin step is shown again, this
        // time for the meaning question.
        controller.answerRow.setVisibility(View.GONE);
        controller.recallContainer.setVisibility(View.VISIBLE);
        // Yes now leads to SelfReportClickListener, which calls showNextStep with remembered true;
        // these listeners replace the ones the pinyin step set on the same rows.
        controller.yesRow.setOnClickListener(new SelfReportClickListener(controller, word, layout, container, activity, onDone));
        controller.noRow.setOnClickListener(new PackActionListener(controller, word, layout, container, activity, onDone));
    }
}
