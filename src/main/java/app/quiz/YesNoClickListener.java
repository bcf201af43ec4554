/*
 * Reveals the pinyin on a review card and builds a Yes/No row asking whether the learner
 * remembered it. The row is a new horizontal CardLayout stored in controller.recallContainer and
 * added to the controller's container, and it also replaces yesRow and noRow on the controller.
 * Yes leads to ShowMeaningClickListener and No to ShowMeaningSkipClickListener. Both move the card
 * to the meaning step and differ only in the flag they pass.
 */
package app.quiz;

import android.view.Gravity;
import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.WordQuestion;
import app.signing.ApkSignatureVerifier;
import app.study.ReviewScheduler;
import ui.ButtonBuilder;
import ui.CardLayout;
import ui.LayoutHelper;
import ui.TextLabel;

public final class YesNoClickListener implements View.OnClickListener
{
    public final ReviewController controller;
    public final WordQuestion word;
    public final ConstraintLayout layout;
    public final Activity activity;
    public final Runnable onDone;
    
    public YesNoClickListener(final ReviewController controller, final WordQuestion word, final ConstraintLayout layout, final Activity activity, final Runnable onDone) {
        this.controller = controller;
        this.word = word;
        this.layout = layout;
        this.activity = activity;
        this.onDone = onDone;
    }
    
    @Override
    public final void onClick(final View view) {
        final ReviewController controller = this.controller;
        final WordQuestion word = this.word;
        final ConstraintLayout layout = this.layout;
        final Activity activity = this.activity;
        final Runnable onDone = this.onDone;
        // The card's own layout is passed on as the container for later steps, so StudyScreen or
        // the confirmation card is built inside it after showNextStep clears it.
        final LinearLayout s = controller.container.layout;
        ReviewScheduler.showDelayedMessage(word.word.mandarin, true);
        controller.wordLabel.setText(word.word.pinyin);
        controller.wordLabel.setVisibility(View.VISIBLE);
        controller.promptLabel.setText("Did you remember the pinyin correctly?");
        controller.answerRow.setVisibility(View.GONE);
        (controller.recallContainer = new CardLayout()).backgroundColor = -1;
        controller.recallContainer.padding.setAll(0);
        controller.recallContainer.margin.setAll(0);
        // With weightSum 1, and both buttons given width 0 and weight 0.5, the two buttons are set
        // up to share the row equally.
        controller.recallContainer.weightSum = 1.0F;
        controller.recallContainer.addTo(s);
        controller.recallContainer.layout.setOrientation(LinearLayout.HORIZONTAL);
        controller.yesRow = new ButtonBuilder();
        controller.yesRow.cornerRadius = 10;
        controller.yesRow.width = 0;
        controller.yesRow.weight = 0.5F;
        controller.yesRow.margin.set(10, 5, 10, 5);
        controller.yesRow.padding.setAll(1);
        final TextLabel textLabel = new TextLabel("Yes");
        textLabel.setTextColor(ApkSignatureVerifier.gridColorDark);
        textLabel.backgroundColor = -1;
        textLabel.gravity = Gravity.CENTER;
        textLabel.textSize = 30;
        textLabel.margin.setAll(1);
        controller.yesRow.children.add(textLabel);
        controller.yesRow.addTo(controller.recallContainer.layout);
        textLabel.setHeightPx(LayoutHelper.dpToPx(76, layout));
        controller.yesRow.setOnClickListener(new ShowMeaningClickListener(controller, word, layout, s, activity, onDone));
        controller.noRow = new ButtonBuilder();
        controller.noRow.cornerRadius = 10;
        controller.noRow.margin.set(10, 5, 10, 5);
        controller.noRow.padding.setAll(1);
        controller.noRow.width = 0;
        controller.noRow.weight = 0.5F;
        final TextLabel textLabel2 = new TextLabel("No");
        textLabel2.setTextColor(ApkSignatureVerifier.gridColorDark);
        textLabel2.backgroundColor = -1;
        textLabel2.gravity = Gravity.CENTER;
        textLabel2.textSize = 30;
        textLabel2.margin.setAll(1);
        controller.noRow.children.add(textLabel2);
        controller.noRow.addTo(controller.recallContainer.layout);
        textLabel2.setHeightPx(LayoutHelper.dpToPx(76, layout));
        // No still moves on to the meaning step, but with false, so the later save passes false.
        controller.noRow.setOnClickListener(new ShowMeaningSkipClickListener(controller, word, layout, s, activity, onDone));
    }
}
