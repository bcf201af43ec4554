/*
 * Routes a button click to one of several handlers chosen by an integer action code fixed at
 * construction, casting the untyped target to the type that code expects. The handlers dismiss a
 * dialog, ask for confirmation before a pack is deleted, save the exam-mode or lesson-type choice
 * before returning to lesson settings, or flip a flashcard's correct/incorrect verdict. The
 * deletion path builds its own dialog, and the dialog's Yes and No buttons get separate listeners
 * that hold that dialog.
 */
package app.dialog;

import android.widget.LinearLayout;
import android.view.Gravity;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ScrollView;

import androidx.navigation.Navigation;

import drawing.Utils;
import app.signing.ApkSignatureVerifier;
import app.storage.PrefsStore;
import app.storage.ScreenNavigator;
import app.util.SupportUtils;
import ui.ButtonBuilder;
import ui.CardLayout;
import ui.LayoutHelper;
import ui.TextLabel;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.ExamModeFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.FlashcardFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.LessonTypeFragment;

public final class DialogActionClickListener implements View.OnClickListener {
    // Selects which handler runs for the target
    public final int action;
    /**
     * Typed only as Object, so a target that does not match the action code is not caught at
     * construction but fails with a ClassCastException on the first click.
     */
    public final Object target;

    public DialogActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch(this.action) {
            case 0:
                DialogActionClickListener.onClick((Dialog)target, view);
                return;
            case 1:
                DialogActionClickListener.onClick((EditPackFragment)target, view);
                return;
            case 2:
                ExamModeFragment fragment = (ExamModeFragment)target;
                boolean isOn = false;
                // Only index 0 of the option list turns exam mode on; any other index, such as 1,
                // stores IsOn as false.
                if (fragment.optionList.selectedIndex == 0) {
                    isOn = true;
                }

                PrefsStore.putBoolean2("ExamMode", "IsOn", isOn);
                ScreenNavigator.navigateAnimated("LessonSettings", Navigation.findNavController(view), true);
                return;
            case 3:
                FlashcardFragment flashcard = (FlashcardFragment)target;
                // With no recorded answer the tap is ignored; otherwise the verdict flips, for
                // example true becomes false, and the feedback is redrawn to match.
                if (flashcard.answerResult != null) {
                    flashcard.isCorrect ^= true;
                    flashcard.updateFeedback();
                }
                return;
            default:
                // Every code other than 0 to 3 lands here, so the target must be a
                // LessonTypeFragment; the raw selected index is stored, not a label.
                PrefsStore.putInt2("LessonType", "LastSelection", ((LessonTypeFragment)target).typeOptions.selectedIndex);
                ScreenNavigator.navigateAnimated("LessonSettings", Navigation.findNavController(view), true);
        }
    }

    // Asks for confirmation before the pack is deleted
    private static final void onClick(EditPackFragment target, View btn) {
        // Screen metrics are read so both text lines can be capped at pxToDp of the screen width
        // minus 50; if pxToDp returns 360, the cap is 310.
        Context ctx = btn.getContext();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)target.m()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        Dialog dialog = new Dialog(ctx);
        dialog.setTitle("Are you sure you would like to delete this pack?");
        ScrollView scroll = new ScrollView(ctx);
        scroll.setId(View.generateViewId());
        scroll.setFillViewport(true);
        // The scroll view is the dialog's whole content, so long text scrolls instead of being cut
        // off, and fillViewport stretches the card to the dialog's height.
        dialog.setContentView(scroll);

        CardLayout dialogLayout = new CardLayout();
        GradientDrawable dialogBg = new GradientDrawable();
        dialogBg.setColor(SupportUtils.YELLOW_TINT);
        dialogLayout.background = dialogBg;
        dialogLayout.orientation = LinearLayout.VERTICAL;
        dialogLayout.padding.setAll(10);
        dialogLayout.width = -1;
        dialogLayout.addTo(scroll);

        TextLabel titleText = new TextLabel("Are you sure you would like to delete this pack?");
        titleText.gravity = Gravity.CENTER;
        titleText.setTextColor(ApkSignatureVerifier.gridColorLight);
        titleText.textSize = 24;
        titleText.padding.setAll(5);
        titleText.maxWidth = LayoutHelper.pxToDp(displayMetrics.widthPixels, btn) - 50;
        titleText.width = -1;
        // The title label is handed to Utils.attachAndCreate together with the card's layout; the
        // returned label carries the irreversibility warning and is styled and added to the same
        // layout below.
        TextLabel warningText = Utils.attachAndCreate(titleText, dialogLayout.layout, "This action is irreversible");
        warningText.gravity = Gravity.CENTER;
        warningText.setTextColor(ApkSignatureVerifier.gridColorLight);
        warningText.textSize = 18;
        warningText.padding.setAll(5);
        warningText.maxWidth = LayoutHelper.pxToDp(displayMetrics.widthPixels, btn) - 50;
        warningText.width = -1;
        warningText.addTo(dialogLayout.layout);

        ButtonBuilder yesBtn = new ButtonBuilder();
        yesBtn.width = -1;
        yesBtn.cornerRadius = 10;
        yesBtn.padding.set(10, 5, 10, 5);
        yesBtn.padding.setAll(1);
        yesBtn.borderColor = SupportUtils.SHADOW_ALPHA;
        yesBtn.padding.setAll(1);
        yesBtn.borderWidth = 1;
        TextLabel yesText = new TextLabel("Yes");
        yesText.gravity = Gravity.CENTER;
        yesText.setTextSize(24);
        yesText.width = -1;
        yesText.padding.setAll(5);
        yesBtn.children.add(yesText);
        yesBtn.addTo(dialogLayout.layout);
        // Yes gets a listener holding both the fragment and this dialog, while No gets one holding
        // only the dialog, so only Yes can reach the pack's screen.
        yesBtn.setOnClickListener(new ActionClickListener(target, dialog, 0));

        ButtonBuilder noBtn = new ButtonBuilder();
        noBtn.width = -1;
        noBtn.cornerRadius = 10;
        noBtn.padding.set(10, 5, 10, 5);
        noBtn.padding.setAll(1);
        noBtn.borderColor = SupportUtils.SHADOW_ALPHA;
        noBtn.padding.setAll(1);
        noBtn.borderWidth = 1;
        TextLabel noText = new TextLabel("No");
        noText.gravity = Gravity.CENTER;
        noText.setTextSize(24);
        noText.width = -1;
        noText.padding.setAll(5);
        noBtn.children.add(noText);
        noBtn.addTo(dialogLayout.layout);
        noBtn.setOnClickListener(new CardsBackListener(dialog, 2));

        // After show(), the window background is replaced with the same tint as the card, so no
        // default frame colour shows around it.
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(SupportUtils.YELLOW_TINT));
    }

    /**
     * Action 0 closes the dialog passed as the target and touches nothing else.
     */
    private static final void onClick(Dialog dialog, View view) {
        dialog.dismiss();
    }
}
