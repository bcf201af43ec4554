/*
 * Dispatches one of eight UI and data actions on branch, with the single untyped first field cast
 * to what that case needs. The actions are: running a held callback, a counter's action or a plain
 * runnable, loading an interstitial ad, preparing a flashcard screen, loading the previous daily
 * total for a self-reporting test, refreshing the words-to-review count, or showing a synced
 * state. The flashcard case either hands a never-seen word to a word-card screen, or resets the
 * prompt, the four options, their styling and the static answer flags before the next answer.
 */
package app.bridge;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.view.View;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.InterstitialAdLoader;
import callback.Action;
import app.data.DailyTotal;
import app.model.SpacedRepetition;
import app.quiz.WordCardScreen;
import app.signing.ApkSignatureVerifier;
import app.study.FlashcardStepRunnable;
import app.study.ReviewScheduler;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.ExamModeFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.FlashcardFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.SelfReportingTestFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.HomeFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.LessonFinished.LessonFinishedFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

public final class FragmentTask implements Runnable {

    /**
     * Values 0 to 6 have their own cases; anything else treats first as a LessonFinishedFragment.
     */
    public final int branch;

    public final Object first;

    public FragmentTask(Object first, int branch) {
        this.branch = branch;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (branch) {
            case 0:
                final Action action = ((CallbackHolder) first).action;
                Collections.emptyList();
                action.perform();
                break;
            case 1:
                ((Counter) first).action.perform();
                break;
            case 2:
                InterstitialAdLoader.loadAd((Context) first);
                break;
            case 3:
                ((Runnable) first).run();
                break;
            case 4:
                FlashcardFragment f = (FlashcardFragment) first;
                // A word never seen (lastSeen 0) under the new-word control gets a word card in
                // place of the quiz: the quiz layout is hidden and the card is built with a
                // FlashcardStepRunnable bound to f.
                if (f.answerResult.word.lastSeen == 0 && f.isNewWordControl()) {
                    f.rootLayout.setVisibility(View.GONE);
                    (new WordCardScreen()).buildWordCard(
                            f.answerResult, f.constraintRoot, f.linearRoot, new FlashcardStepRunnable(f, 1));
                    // Progress comes from the static cardCount, which is shared by every
                    // FlashcardFragment instance.
                    f.progressTracker.setProgress(FlashcardFragment.cardCount);
                } else {
                    f.rootLayout.setVisibility(View.VISIBLE);
                    // The pinyin text is set while the subtitle stays invisible.
                    f.textSubTitle.setVisibility(View.INVISIBLE);
                    f.textSubTitle.setText(f.answerResult.word.pinyin);
                    // enabled decides which side keeps its spaces: when enabled the prompt keeps
                    // them and the options lose them, and the reverse when not.
                    if (f.answerResult.enabled) {
                        f.textBoxContents.setText(f.answerResult.label);
                        // Text size is derived from the length of the original label, spaces
                        // included, even when the displayed text has them stripped.
                        f.textBoxContents.setTextSize(ReviewScheduler.upperInterval(f.answerResult.label.length()));
                    } else {
                        f.textBoxContents.setText(f.answerResult.label.replace(" ", ""));
                        f.textBoxContents.setTextSize(ReviewScheduler.lowerInterval( f.answerResult.label.length()));
                    }
                    // Exactly four options are reset, so choices, optionLabels and optionRows each
                    // need at least four entries or an ArrayIndexOutOfBoundsException follows.
                    for (int i = 0; i < 4; ++i) {
                        TextView optionView = f.optionLabels[i].textView;
                        // Only the typeface reset is skipped when a label has no TextView; its
                        // text and size are still set.
                        if (optionView != null) {
                            optionView.setTypeface(Typeface.DEFAULT);
                        }
                        if (f.answerResult.enabled) {
                            f.optionLabels[i].setText(f.answerResult.choices[i].replace(" ", ""));
                            f.optionLabels[i].setTextSize(ReviewScheduler.interpolate(
                                    6, 12, 20, 40, f.answerResult.choices[i].length()));
                        } else {
                            f.optionLabels[i].setText(f.answerResult.choices[i]);
                            f.optionLabels[i].setTextSize(ReviewScheduler.upperInterval(f.answerResult.choices[i].length()));
                        }
                        f.optionRows[i].setBackgroundColor(ApkSignatureVerifier.accentColorLight);
                        f.optionRows[i].setBorderWidth(1);
                        f.optionRows[i].setBorderColor(ApkSignatureVerifier.accentColorDark);
                        // Clearing the static flags here, then answerShown, isCorrect and
                        // promoted, leaves no answer state from the previous question.
                        FlashcardFragment.flags[i] = false;
                    }
                    FlashcardFragment.answerShown = false;
                    if (!f.answerResult.enabled) {
                        ReviewScheduler.showDelayedMessage(f.answerResult.label, true);
                    }
                    f.isCorrect = false;
                    f.promoted = false;
                    // Feedback is refreshed only outside exam mode and outside the new-word
                    // control.
                    if (!ExamModeFragment.isExamModeOn() && !f.isNewWordControl()) {
                        f.updateFeedback();
                    }
                }
                break;
            case 5:
                SelfReportingTestFragment s = (SelfReportingTestFragment) first;
                int index = SelfReportingTestFragment.questionNumber;
                // A null latest total is replaced with a fresh DailyTotal, so resultObj is
                // never null after this.
                s.resultObj = MainActivity.database.getDailyTotalDao().getLatest();
                if (s.resultObj == null) s.resultObj = new DailyTotal();
                FirebaseCrashlytics.getInstance().log("Set previousTotal");

                break;
            case 6:
                AtomicInteger count = (AtomicInteger) first;
                int i = HomeFragment.defaultTab;
                // Records the daily total before reading the review count, then publishes the
                // count through the shared AtomicInteger that BackgroundTask case 3 displays.
                SpacedRepetition.addDailyTotal(MainActivity.database);
                count.set(ApkSignatureVerifier.getWordsToReviewCount(MainActivity.database));
                break;
            default:
                ((LessonFinishedFragment) first).syncStatusController.showSynced();
                break;
        }
    }
}
