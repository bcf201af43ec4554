/*
 * Handles a click on one indexed option, with the behaviour chosen by kind. With kind 0 the host
 * is a FlashcardFragment: the click is checked against the card that FlashcardPickRunnable stored
 * in answerResult, the result is scored or saved through ReviewScheduler, and the option's
 * background is animated. Any other kind treats the host as a NewSelectPacksFragment and opens a
 * dialog describing the category at that index. The fragment's static answer state decides whether
 * a click is acted on at all.
 */
package app.study;

import android.widget.LinearLayout;
import android.view.Gravity;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.bridge.StorageTaskRunnable;
import app.components.DeferredUiTask;
import app.components.UiUpdateTask;
import app.data.Category;
import app.data.Word;
import app.fonts.FontProvider;
import app.model.TaggedRecord;
import app.quiz.WordCard;
import app.quiz.WordCardWithProgress;
import app.signing.ApkSignatureVerifier;
import speech.TextToSpeechHelper;
import app.stats.Counter;
import app.storage.PrefsStore;
import app.tasks.Callback;
import app.util.SupportUtils;
import ui.AlertHelper;
import ui.CardLayout;
import app.views.ColorAnimator;
import ui.LayoutHelper;
import ui.TextLabel;

import java.util.ArrayList;
import java.util.Objects;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.ExamModeFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.FlashcardFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.NewSelectPacksFragment;

/** Click listener for an indexed item; {@code kind} 0 answers a flashcard option, otherwise shows a pack's details. */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means a flashcard option, any other value means a pack
     * entry.
     */
    public final int kind;
    /**
     * Cast in onClick to FlashcardFragment or NewSelectPacksFragment to match kind, so a
     * mismatched pair fails with ClassCastException on click.
     */
    public final androidx.fragment.app.Fragment host;
    /**
     * Position of the clicked option in the card's choices, or of the category in categoryList.
     */
    public final int index;

    public ButtonClickListener(androidx.fragment.app.Fragment host, int index, int kind) {
        this.kind = kind;
        this.host = host;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FlashcardFragment r1 = (FlashcardFragment) host;
                int i = index;
                int i2 = FlashcardFragment.cardCount;
                Objects.requireNonNull(r1);
                // Clicks are ignored once the answer is shown, and flags[i] makes each option
                // count only once per card.
                if (!FlashcardFragment.answerShown) {
                    boolean[] zArr = FlashcardFragment.flags;
                    if (!zArr[i]) {
                        TaggedRecord tC = r1.answerResult;
                        // answerResult stays null until FlashcardPickRunnable has built the card,
                        // so clicks before that do nothing.
                        if (tC != null) {
                            zArr[i] = true;
                            boolean z = false;
                            // count holds the slot where FlashcardPickRunnable placed the right
                            // answer, so z is true only for that option.
                            if (i == tC.count) {
                                z = true;
                            }
                            StorageTaskRunnable onFinished = null;
                            // The option is spoken only when enabled is set, which is when the
                            // choices hold Mandarin text rather than meanings.
                            if (z && tC.enabled) {
                                TextToSpeechHelper.textToSpeech.speak(r1.optionLabels[i].text, 1, null, "");
                            }
                            r1.textSubTitle.setVisibility(View.VISIBLE);
                            // In exam mode any single answer, right or wrong, ends the card and is
                            // counted only in sessionStats; nothing is saved to the word.
                            if (ExamModeFragment.isExamModeOn()) {
                                r1.answered = true;
                                FlashcardFragment.answerShown = true;
                                Counter iVar = r1.sessionStats;
                                iVar.total++;
                                if (z) {
                                    iVar.correct++;
                                }
                                r1.examModeHeader.setVisibility(View.VISIBLE);
                                Counter iVar2 = r1.sessionStats;
                                // Math.round returns a whole number that is then held as a double,
                                // so 3 correct out of 4 gives 75.0 and the header reads "3 / 4
                                // correct (75.0%)".
                                double round = Math.round(((double) iVar2.correct) / iVar2.total * 100.0d);
                                r1.examModeHeader.setText(r1.sessionStats.correct + " / " + r1.sessionStats.total + " correct (" + round + "%)");
                                r1.nextRow.setVisibility(View.VISIBLE);
                            } else {
                                if (!z) {
                                    // The hint appears only while the stored Answers/Correct value
                                    // is below 3, with 0 used when it was never set.
                                    if (PrefsStore.getInt2("Answers", "Correct", 0) < 3) {
                                        Toast.makeText(r1.m(), "Keep going! Try another answer.", Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    // Only a right answer locks the card; after a wrong one
                                    // answerShown stays false so another option can be tried.
                                    FlashcardFragment.answerShown = true;
                                }
                                // answered guards saving, so only the first answer given on a card
                                // is recorded, even when later tries follow a wrong guess.
                                if (!r1.answered) {
                                    if (z && r1.isCorrect) {
                                        Word word = r1.answerResult.word;
                                        // promoted is set only for a right first answer, with
                                        // isCorrect set, on a word with fewer than 10 correct
                                        // guesses.
                                        if (word.correctGuesses < 10) {
                                            r1.promoted = true;
                                        }
                                    }
                                    Word word2 = r1.answerResult.word;
                                    // Counts right answers to words with no correct guesses yet;
                                    // FlashcardPickRunnable compares this count with its word
                                    // limit.
                                    if (word2.correctGuesses == 0 && z) {
                                        FlashcardFragment.answeredCount++;
                                    }
                                    // The result is written in the background by WordSaveRunnable,
                                    // which calls SpacedRepetition.recordResult.
                                    ReviewScheduler.saveWordAsync(word2, z, r1.isCorrect);
                                }
                                r1.answered = true;
                                if (!r1.isNewWordControl()) {
                                    r1.updateFeedback();
                                }
                            }
                            ArrayList animatorList;
                            GradientDrawable background;
                            int fromColor;
                            int toColor;
                            if (z) {
                                r1.optionRows[i].setBorderWidth(3);
                                r1.optionRows[i].setBorderColor(SupportUtils.GRAY_SHADE);
                                r1.progressTracker.setProgress(FlashcardFragment.cardCount);
                                // The two experiment variants hide the normal layout, show a word
                                // card instead and return early, so no colour animation runs for
                                // them.
                                if (r1.experimentVariant.equals("ControlNWPro")) {
                                    r1.rootLayout.setVisibility(View.GONE);
                                    // FlashcardPostRunnable with kind 1 calls advanceCard.
                                    new WordCardWithProgress().buildView(r1.answerResult, r1.constraintRoot, r1.linearRoot, (Activity) r1.m(), new FlashcardPostRunnable(r1, 1));
                                    return;
                                }
                                if (r1.experimentVariant.equals("ControlNWTick")) {
                                    r1.rootLayout.setVisibility(View.GONE);
                                    new WordCard().buildView(r1.answerResult, r1.constraintRoot, r1.linearRoot, new Callback(r1, 3));
                                    return;
                                }
                                animatorList = r1.animators;
                                background = r1.optionRows[i].background;
                                fromColor = ApkSignatureVerifier.accentColorLight;
                                toColor = SupportUtils.SURFACE_TINT;
                                // Only a right answer passes a follow-up task to the animator; on
                                // a wrong answer onFinished stays null.
                                onFinished = new StorageTaskRunnable(r1, 3);
                            } else {
                                TextLabel circularTextView = r1.optionLabels[i];
                                Typeface typeface = FontProvider.getTypeface(r1.m());
                                TextView v = circularTextView.textView;
                                if (v != null) {
                                    v.setTypeface(typeface);
                                }
                                r1.optionLabels[i].setTextSize(40);
                                // The wrong option's label gets a single character, drawn in the
                                // FontProvider typeface set just above.
                                r1.optionLabels[i].setText("\uf00d");
                                animatorList = r1.animators;
                                background = r1.optionRows[i].background;
                                fromColor = ApkSignatureVerifier.accentColorLight;
                                toColor = SupportUtils.OVERLAY_COLOR;
                            }
                            // The animator is kept in the fragment's animators list; both outcomes
                            // start from the same light accent colour and differ only in the end
                            // colour.
                            animatorList.add(ColorAnimator.animate(background, fromColor, toColor, 250, onFinished));
                        }
                    }
                }
                break;
            }
            default: {
                // Any kind other than 0 reaches this branch.
                NewSelectPacksFragment r12 = (NewSelectPacksFragment) host;
                int i3 = index;
                Category CategoryA = r12.categoryList.get(i3);
                Context context = view.getContext();
                DisplayMetrics DisplayMetrics = new DisplayMetrics();
                ((Activity) r12.m()).getWindowManager().getDefaultDisplay().getMetrics(DisplayMetrics);
                // An earlier details dialog still showing is dismissed before the new one replaces
                // it in r12.dialog.
                Dialog dialog = r12.dialog;
                if (dialog != null && dialog.isShowing()) {
                    r12.dialog.dismiss();
                }
                Dialog dialog2 = new Dialog(context);
                r12.dialog = dialog2;
                dialog2.setTitle(CategoryA.name);
                ScrollView scrollView = new ScrollView(context);
                scrollView.setId(View.generateViewId());
                scrollView.setFillViewport(true);
                r12.dialog.setContentView(scrollView);
                CardLayout cardView = new CardLayout();
                GradientDrawable GradientDrawable3 = new GradientDrawable();
                GradientDrawable3.setColor(SupportUtils.YELLOW_TINT);
                cardView.background = GradientDrawable3;
                cardView.orientation = LinearLayout.VERTICAL;
                cardView.padding.setAll(10);
                cardView.width = -1;
                cardView.addTo(scrollView);
                TextLabel label = new TextLabel(CategoryA.name);
                label.gravity = Gravity.CENTER;
                label.setTextColor(ApkSignatureVerifier.gridColorLight);
                label.textSize = 24;
                label.margin.setAll(5);
                // The label's maxWidth is the screen width from the display metrics, converted by
                // pxToDp, less 50.
                int c = LayoutHelper.pxToDp(DisplayMetrics.widthPixels, view);
                label.maxWidth = c - 50;
                label.width = -1;
                label.addTo(cardView.layout);
                // The category goes to DeferredUiTask and the card to UiUpdateTask; both are
                // handed to AlertHelper.runAsync before the dialog is shown.
                AlertHelper.runAsync(new DeferredUiTask(r12, CategoryA, 2), new UiUpdateTask(r12, cardView, 3), r12.j());
                r12.dialog.show();
                // The window exists once the dialog is shown, and its background gets the same
                // yellow tint as the card.
                r12.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(SupportUtils.YELLOW_TINT));
                break;
            }
        }
    }
}
