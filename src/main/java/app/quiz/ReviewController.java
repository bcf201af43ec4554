/*
 * Holds the views of one review card and moves it through the recall steps for a word.
 * showMeaningStep stores in selfReport whether the pinyin was recalled and arms the answer button.
 * showNextStep combines that flag with the meaning answer, saves the result, empties the card and
 * builds the next screen. YesNoClickListener builds recallContainer, yesRow and noRow; the other
 * view fields must be set before either method runs.
 */
package app.quiz;

import android.view.View;
import android.app.Activity;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.experiment.AppHelpers;
import app.model.WordQuestion;
import app.study.ReviewScheduler;
import ui.ButtonBuilder;
import ui.CardLayout;
import ui.TextLabel;

public final class ReviewController {
    /**
     * Stays true only while every answer so far was confirmed as remembered; showNextStep
     * overwrites it with the combined result.
     */
    public boolean selfReport;
    public CardLayout container;
    public TextLabel wordLabel;
    public TextLabel promptLabel;
    public ButtonBuilder answerRow;
    public TextLabel hintLabel;
    public TextLabel detailLabel;
    public CardLayout recallContainer;
    public ButtonBuilder yesRow;
    public ButtonBuilder noRow;
    
    public final void showMeaningStep(final WordQuestion wordQuestion, final ConstraintLayout constraintLayout, final LinearLayout linearLayout, final Activity activity, final Runnable runnable, final boolean selfReport) {
        this.selfReport = selfReport;
        this.recallContainer.setVisibility(View.GONE);
        this.wordLabel.setVisibility(View.GONE);
        this.promptLabel.setText("Try to remember the meaning of this word");
        this.answerRow.setVisibility(View.VISIBLE);
        this.answerRow.setOnClickListener(new MeaningPromptClickListener(this, wordQuestion, constraintLayout, linearLayout, activity, runnable));
    }
    
    public final void showNextStep(final WordQuestion wordQuestion, final ConstraintLayout constraintLayout, final LinearLayout linearLayout, final Activity activity, final Runnable runnable, final boolean remembered) {
        boolean selfReport = false;
        // The stored flag and remembered must both be true, and that combined value is what
        // saveWordAsync receives.
        if (this.selfReport && remembered) {
            selfReport = true;
        }
        this.selfReport = selfReport;
        ReviewScheduler.saveWordAsync(wordQuestion.word, selfReport, false);
        // The card's own children are cleared before the next screen is built into linearLayout.
        this.container.layout.removeAllViews();
        if (this.selfReport) {
            // The confirmation card that follows depends on the experiment group, while a false
            // result always builds StudyScreen.
            if (AppHelpers.getTestGroup("Aug2022Tests").equals("SelfReportingTick")) {
                new WordCard().buildView(wordQuestion, constraintLayout, linearLayout, runnable);
            }
            else {
                new WordCardWithProgress().buildView(wordQuestion, constraintLayout, linearLayout, activity, runnable);
            }
        }
        else {
            new StudyScreen().buildStudyView(wordQuestion, constraintLayout, linearLayout, runnable);
        }
    }
}
