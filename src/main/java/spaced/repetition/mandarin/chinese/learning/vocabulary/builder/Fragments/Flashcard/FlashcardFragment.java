package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard;

import android.view.Gravity;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.model.TaggedRecord;
import app.model.WordQuestion;

import app.data.DailyTotal;

import app.dialog.DialogActionClickListener;

import app.storage.PrefsStore;

import app.study.ButtonClickListener;
import app.study.ChoiceClickListener;
import app.study.DatabaseSyncRunnable;
import app.study.FlashcardLoadRunnable;
import app.study.FlashcardPickRunnable;
import app.study.FlashcardPostRunnable;
import app.study.FlashcardStepRunnable;

import app.ads.AdNavigator;

import app.lesson.ResultHolder;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import app.util.SupportUtils;

import app.quiz.ProgressHeader;

import ui.AlertHelper;
import ui.ButtonBuilder;
import ui.CardLayout;
import ui.LayoutHelper;
import ui.TextLabel;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.ExamModeFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.LessonSizeFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

import app.experiment.AppHelpers;

import app.bridge.FragmentTask;

import app.signing.ApkSignatureVerifier;

import app.stats.Counter;

/**
 * Fields are public, and the listeners and runnables created here are constructed with this
 * fragment, so they can reach its state. Static fields are shared by every instance and outlive a
 * single lesson. cardCount, answeredCount and randomOffset are reset in onCreateView; answerShown
 * and flags are not reset in this class.
 */
public class FlashcardFragment extends Fragment {

    /**
     * Number of the current card. advanceCard raises it before comparing it with
     * LessonSizeFragment.lessonSize, so its value is 1 to lessonSize while a card is shown.
     */
    public static int cardCount;

    public static boolean answerShown;

    public static boolean[] flags = new boolean[4];

    /**
     * Drawn with random.nextInt(10) on each onCreateView, so it is always 0 to 9.
     */
    public static int randomOffset;

    public static Random random = new Random();

    public static int answeredCount;

    public String experimentVariant;

    public CardLayout rootLayout;

    public LinearLayout linearRoot;

    public ConstraintLayout constraintRoot;

    public ProgressHeader progressTracker;

    public ButtonBuilder answerRow;

    public ButtonBuilder[] optionRows = new ButtonBuilder[4];

    public TextLabel knownLabel;

    public ButtonBuilder nextRow;

    public TextLabel nextLabel;

    public TextLabel[] optionLabels = new TextLabel[4];

    public TextLabel textBoxContents;

    public DailyTotal statsCallback;

    public TextLabel textSubTitle;

    public TextLabel checkMarkIcon;

    public TextLabel examModeHeader;

    /**
     * Cleared by advanceCard before each new card. updateFeedback reads it to tell a correct first
     * attempt from a word already answered.
     */
    public boolean answered = false;

    public boolean isCorrect = false;

    public boolean promoted = false;

    public TaggedRecord answerResult;

    /**
     * Raw list whose entries advanceCard casts to ObjectAnimator; any other element type would
     * throw ClassCastException there.
     */
    public ArrayList animators = new ArrayList();

    /**
     * Set only from the CardDelay preference: 750, 1500 or 2500 ms.
     */
    public int delayMillis;

    public Counter sessionStats = new Counter();

    public TextLabel textResult;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.flashcard_fragment, container, false);

        linearRoot = view.findViewById(R.id.linear_flashcard);
        constraintRoot = view.findViewById(R.id.linear_flashcard_constraint);

        // Must be assigned before isNewWordControl runs further down, because that method calls
        // equals on this value and would throw on null.
        experimentVariant = AppHelpers.getTestGroup("Aug2022Tests");

        progressTracker = new ProgressHeader();
        progressTracker.buildHeader(constraintRoot, linearRoot, new FlashcardPostRunnable(this, 0));

        rootLayout = new CardLayout();
        rootLayout.width = -1;
        rootLayout.padding.setAll(0);
        rootLayout.margin.setAll(0);
        rootLayout.addTo(linearRoot);
        // The card starts hidden, and nothing in this class makes it visible again.
        rootLayout.setVisibility(View.GONE);
        rootLayout.layout.setOrientation(LinearLayout.VERTICAL);

        // Delay setting 0 and 1 map to 750 and 1500 ms, anything else to 2500 ms
        int iDelayValue = PrefsStore.getInt2("CardDelay", "Delay", 1);
        switch (iDelayValue) {
            case 0:
                delayMillis = 750;
                break;
            case 1:
                delayMillis = 1500;
                break;
            default:
                delayMillis = 2500;
                break;
        }

        // The exam header is created only in exam mode, so examModeHeader stays null otherwise,
        // and it starts hidden.
        if (ExamModeFragment.isExamModeOn()) {
            examModeHeader = new TextLabel("");
            examModeHeader.gravity = Gravity.CENTER_HORIZONTAL;
            examModeHeader.margin.setAll(0);
            examModeHeader.textSize = 20;
            examModeHeader.width = -1;
            examModeHeader.addTo(rootLayout.layout);
            examModeHeader.setVisibility(View.GONE);
        }

        textBoxContents = new TextLabel("");
        textBoxContents.gravity = Gravity.CENTER;
        textBoxContents.margin.set(10, 0, 10, 0);
        textBoxContents.width = -1;
        textBoxContents.locale = Locale.SIMPLIFIED_CHINESE;
        textBoxContents.addTo(rootLayout.layout);
        textBoxContents.setHeightPx(LayoutHelper.dpToPx(85, constraintRoot));

        textSubTitle = new TextLabel("");
        textSubTitle.gravity = Gravity.CENTER_HORIZONTAL;
        textSubTitle.margin.setAll(0);
        textSubTitle.textSize = 25;
        textSubTitle.width = -1;
        textSubTitle.addTo(rootLayout.layout);

        // Each of the four rows gets a ButtonClickListener built with its own index 0 to 3. That
        // index matches the row's slot in optionRows and optionLabels.
        for (int i = 0; i < 4; i++) {
            optionRows[i] = new ButtonBuilder();
            optionRows[i].width = -1;
            optionRows[i].cornerRadius = 10;
            optionRows[i].margin.set(10, 5, 10, 5);
            optionRows[i].padding.setAll(1);
            optionLabels[i] = new TextLabel("");
            optionLabels[i].setTextColor(ApkSignatureVerifier.gridColorDark);
            optionLabels[i].width = -1;
            optionLabels[i].gravity = Gravity.CENTER;
            optionLabels[i].textSize = 30;
            optionLabels[i].margin.setAll(1);
            optionLabels[i].locale = Locale.SIMPLIFIED_CHINESE;
            optionRows[i].children.add(optionLabels[i]);
            optionRows[i].addTo(rootLayout.layout);
            optionLabels[i].setHeightPx(LayoutHelper.dpToPx(76, constraintRoot));

            final int optionPosition = i;
            optionRows[i].setOnClickListener(new ButtonClickListener(this, optionPosition, 0));
        }
        answerRow = new ButtonBuilder();
        // Copies from optionRows[0], which the loop has already configured. The background and
        // padding assigned after the copy take their own values.
        answerRow.copyStyleFrom(optionRows[0]);
        answerRow.backgroundColor = SupportUtils.SHADOW_ALPHA;
        answerRow.padding.setAll(1);
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) m()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        // Half the screen width left after 165 dp. On a 1080 px display where 165 dp is 495 px,
        // (1080 - 495) / 2 = 292 px, which is converted back to dp as the check-mark icon's width.
        int iconMargin = (width - LayoutHelper.dpToPx(165, view)) / 2;

        checkMarkIcon = new TextLabel("\uf00c");
        checkMarkIcon.isIcon = true;
        checkMarkIcon.setTextSize(18);
        checkMarkIcon.gravity = 21;
        checkMarkIcon.width = LayoutHelper.pxToDp(iconMargin, view);
        checkMarkIcon.height = 76;
        checkMarkIcon.margin.setAll(1);
        answerRow.children.add(checkMarkIcon);
        knownLabel = new TextLabel("I know this word");
        knownLabel.gravity = 19;
        knownLabel.setTextSize(18);
        knownLabel.height = 76;
        knownLabel.width = -1;
        knownLabel.margin.setAll(1);
        answerRow.children.add(knownLabel);
        textResult = new TextLabel("");
        textResult.gravity = Gravity.CENTER;
        textResult.setTextSize(18);
        textResult.setTextColor(ApkSignatureVerifier.gridColorLight);
        textResult.height = 76;
        textResult.width = -1;
        textResult.setVisibility(View.GONE);
        textResult.margin.setAll(1);
        answerRow.children.add(textResult);
        answerRow.addTo(rootLayout.layout);

        if (ExamModeFragment.isExamModeOn()) {
            answerRow.setVisibility(View.GONE);
            nextRow = new ButtonBuilder();
            nextRow.copyStyleFrom(answerRow);
            nextLabel = new TextLabel("Next");
            nextLabel.copyStyleFrom(textSubTitle);
            nextLabel.height = 76;
            nextLabel.width = -1;
            nextLabel.gravity = Gravity.CENTER;
            nextLabel.margin.setAll(1);
            nextRow.children.add(nextLabel);
            nextRow.addTo(rootLayout.layout);
            nextRow.setVisibility(View.GONE);
            nextRow.setOnClickListener(new ChoiceClickListener(this, 0));
        }

        // The three control variants also hide the answer row. Its click listener below is
        // attached in every case.
        if (isNewWordControl()) {
            answerRow.setVisibility(View.GONE);
        }

        answerRow.setOnClickListener(new DialogActionClickListener(this, 3));

        sessionStats = new Counter();
        // The header's range is the lesson size, the same bound advanceCard checks cardCount
        // against.
        progressTracker.setMaxProgress(LessonSizeFragment.lessonSize);
        progressTracker.setProgress(0);

        // The counters are reset here because cardCount, answeredCount and randomOffset are
        // static and would otherwise carry over from an earlier lesson.
        sessionStats = new Counter();
        cardCount = 0;
        answeredCount = 0;
        randomOffset = random.nextInt(10);
        FirebaseCrashlytics.getInstance().log("Setting previousTotal...");
        // Runs after every view and counter is set up, since both runnables are handed this
        // fragment.
        AlertHelper.runAsync(new FlashcardLoadRunnable(this, 0), new FlashcardStepRunnable(this, 0), j());

        return view;
    }

    /**
     * True only for the three exact, case-sensitive variant names. A null experimentVariant throws
     * NullPointerException.
     */
    public final boolean isNewWordControl() {
        if ((experimentVariant.equals("ControlNewWord")) || (experimentVariant.equals("ControlNWPro"))
                || (experimentVariant.equals("ControlNWTick"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * In exam mode only sessionStats is stored, in ResultHolder.lastCounter. Otherwise the daily
     * total is stored and saved when one was set, and the flashcard sync is queued with
     * AsyncTask.execute, which returns without waiting for it. Both paths then navigate through
     * AdNavigator.
     */
    public final void finishLesson() {
        if (ExamModeFragment.isExamModeOn()) {
            ResultHolder.lastCounter = sessionStats;
        } else {
            if (statsCallback != null) {
                ResultHolder.lastResult = statsCallback;
                ResultHolder.saveResult(statsCallback, m());
            }

            AsyncTask.execute(DatabaseSyncRunnable.FLASHCARD_SYNC);
        }

        AdNavigator.showAdOrNavigate("LessonFinished", NavHostFragment.findNavController(this));
    }


    /**
     * Animations still running from the previous card are cancelled, not just dropped from the
     * list, before the list is cleared.
     */
    public final void advanceCard() {
        for (Object o : animators) {
            ObjectAnimator animator = (ObjectAnimator) o;
            if (animator.isRunning()) {
                animator.cancel();
            }

        }
        animators.clear();
        cardCount = cardCount + 1;
        // cardCount is incremented first, so cards run from 1 to lessonSize. With lessonSize 0,
        // the first call finishes at once.
        if (cardCount > LessonSizeFragment.lessonSize) {
            finishLesson();
            return;
        }

        // Reset before the asynchronous pick so the next card begins unanswered.
        answered = false;

        // One round per 25 cards, rounded up: lessonSize 60 gives ceil(2.4) = 3, 25 gives 1 and 1
        // gives 1. The 25D makes the division floating-point; integer division would floor 60 / 25
        // to 2.
        int rounds = (int) Math.ceil((LessonSizeFragment.lessonSize / 25D));
        AlertHelper.runAsync(new FlashcardPickRunnable(this, rounds), new FragmentTask(this, 4), j());
    }

    /**
     * A promotion overrides every other state and shows "Word promoted!" with a thicker border.
     * Otherwise isCorrect decides whether textResult or the label and icon are visible.
     */
    public final void updateFeedback() {
        if (promoted) {
            knownLabel.setVisibility(View.GONE);
            checkMarkIcon.setVisibility(View.GONE);
            textResult.setVisibility(View.VISIBLE);
            answerRow.setBorderWidth(3);
            answerRow.setBorderColor(SupportUtils.GRAY_SHADE);
            answerRow.setBackgroundColor(SupportUtils.SURFACE_TINT);
            textResult.setTextColor(ApkSignatureVerifier.gridColorDark);
            textResult.setText("Word promoted!");
        } else {
            textResult.setTextColor(ApkSignatureVerifier.gridColorLight);
            textResult.setVisibility(isCorrect ? View.VISIBLE : View.GONE);
            knownLabel.setVisibility(isCorrect ? View.GONE : View.VISIBLE);
            checkMarkIcon.setVisibility(isCorrect ? View.GONE : View.VISIBLE);
            // A wrong answer restores the default look: thin accent border and shadow background.
            if (!isCorrect) {
                answerRow.setBorderWidth(1);
                answerRow.setBorderColor(ApkSignatureVerifier.accentColorDark);
                answerRow.setBackgroundColor(SupportUtils.SHADOW_ALPHA);
            } else {
                // A non-null answerResult must be a WordQuestion, or the cast throws. With
                // correctGuesses 12 the "shown less often" text appears. With 9 and answered
                // false, the promotion prompt appears; with answered true, the "already answered"
                // text appears. A null answerResult skips straight to the answered checks.
                if (answerResult != null && ((WordQuestion) answerResult).word.correctGuesses >= 10) {
                    textResult.setText("You've already answered this word correctly 10 or more times. It will be shown less often in future.");
                    answerRow.setBorderWidth(1);
                    answerRow.setBorderColor(ApkSignatureVerifier.accentColorDark);
                    answerRow.setBackgroundColor(SupportUtils.SHADOW_ALPHA);
                } else if (!answered) {
                    textResult.setText("Guess correctly to promote this word to 10 correct guesses.");
                    answerRow.setBorderWidth(3);
                    answerRow.setBorderColor(SupportUtils.GRAY_SHADE);
                    answerRow.setBackgroundColor(SupportUtils.BORDER_TINT);
                } else {
                    textResult.setText("You've already answered this word incorrectly.");
                    answerRow.setBorderWidth(1);
                    answerRow.setBorderColor(ApkSignatureVerifier.accentColorDark);
                    answerRow.setBackgroundColor(SupportUtils.SHADOW_ALPHA);
                }
            }
        }
    }
}
