/*
 * Builds and runs a typed-answer lesson in which the learner enters pinyin, an English meaning or
 * both for each word. onCreateView picks which input sections to create from the saved lesson type
 * or the experiment variant. It adds hidden Answer, Next and Add to Dictionary rows with their
 * listeners, resets the static counters and starts the first card through AlertHelper.runAsync.
 * advanceCard marks a transition and cancels running animations; it then dispatches the next card
 * asynchronously, or calls finishLesson once currentCard passes the lesson size. finishLesson
 * stores the result and navigates away.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard;

import android.view.Gravity;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.model.DispatchRunnable;
import app.model.WordQuestion;

import app.data.DailyTotal;

import app.dialog.CardsBackListener;
import app.dialog.MultiActionClickListener;
import app.dialog.SettingsOptionClickListener;

import app.study.DatabaseSyncRunnable;
import app.study.PinyinRunnable;
import app.study.PinyinStepRunnable;
import app.study.ResultCallback;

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
import ui.EditBuilder;
import ui.LayoutHelper;
import ui.Spacing;
import ui.TextLabel;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.ExamModeFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.LessonSizeFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.LessonTypeFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

import app.experiment.AppHelpers;

import app.bridge.UiTask;

import app.stats.Counter;

/**
 * The lesson-type checks, experimentVariant and the counters are static and shared by every
 * instance. The checks that read experimentVariant work only after some onCreateView has assigned
 * it.
 */
public class PinyinMeaningTestFragment extends Fragment {

    /**
     * Raised by advanceCard at the start of every card change; nothing in this class clears it.
     */
    public static boolean transitioning;

    public static String experimentVariant;

    public CardLayout rootLayout;

    public LinearLayout linearRoot;

    public ConstraintLayout constraintRoot;

    public ProgressHeader progressTracker;

    public TextLabel pinyinPrompt;

    public EditBuilder pinyinInput;

    public TextLabel meaningPrompt;

    public EditBuilder meaningInput;

    public TextLabel answerLabel;

    public ButtonBuilder answerRow;

    public ButtonBuilder nextRow;

    public TextLabel nextLabel;

    public TextLabel addLabel;

    public ButtonBuilder addRow;

    public ArrayList animators = new ArrayList();

    /**
     * Raised before the bound check in advanceCard, so it runs from 1 to the lesson size while
     * cards are shown.
     */
    public static int currentCard;

    public static int randomOffset;

    public static Random random = new Random();

    public DailyTotal statsCallback;

    public TextLabel dictionaryHint;

    public TextLabel feedbackHint;

    public TextLabel dictionaryNote;

    public Counter sessionStats = new Counter();

    /**
     * Static, so it is reset to 0 in onCreateView at the start of each lesson.
     */
    public static int correctCount;

    public kc.TestResult resultCallback;

    public WordQuestion pendingTask;

    public TextLabel promptLabel;

    public TextLabel hintLabel;

    public TextLabel examHeader;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.pinyin_meaning_test_fragment, container, false);
        linearRoot = view.findViewById(R.id.linear_Pinyin_Meaning);

        constraintRoot = view.findViewById(R.id.linear_Pinyin_Meaning_constraint);

        ScrollView scrollRoot = view.findViewById(R.id.linear_Pinyin_Meaning_scroll);

        // Assigned before the lesson-type checks below read this static field. isPinyinOnlyLesson
        // does not use it.
        experimentVariant = AppHelpers.getTestGroup("Aug2022Tests");

        progressTracker = new ProgressHeader();
        progressTracker.buildHeader(constraintRoot, linearRoot, new PinyinRunnable(this, 0));

        rootLayout = new CardLayout();
        rootLayout.width = -1;
        rootLayout.padding.setAll(0);
        rootLayout.margin.setAll(0);
        rootLayout.addTo(linearRoot);
        rootLayout.setVisibility(View.GONE);
        rootLayout.layout.setOrientation(LinearLayout.VERTICAL);

        if (ExamModeFragment.isExamModeOn()) {
            examHeader = new TextLabel("");
            examHeader.gravity = Gravity.CENTER_HORIZONTAL;
            examHeader.margin.setAll(0);
            examHeader.textSize = 20;
            examHeader.width = -1;
            examHeader.addTo(rootLayout.layout);
            examHeader.setVisibility(View.GONE);
        }

        promptLabel = new TextLabel("");
        promptLabel.gravity = Gravity.CENTER;
        promptLabel.margin.set(10, 0, 10, 0);
        promptLabel.width = -1;
        promptLabel.locale = Locale.SIMPLIFIED_CHINESE;
        promptLabel.addTo(rootLayout.layout);
        promptLabel.setHeightPx(LayoutHelper.dpToPx(85, constraintRoot));

        // Stays hidden itself, but it serves as the style source for the prompts, hints and button
        // labels copied from it below.
        hintLabel = new TextLabel("");
        hintLabel.gravity = Gravity.CENTER_HORIZONTAL;
        hintLabel.margin.setAll(0);
        hintLabel.textSize = 25;
        hintLabel.width = -1;
        hintLabel.addTo(rootLayout.layout);
        hintLabel.setVisibility(View.GONE);

        // The checks run independently, so both sections can be built. Saved type 3 builds both,
        // type 1 builds pinyin and type 2 builds meaning. A variant such as MeaningOnly adds the
        // meaning section even when type 1 has built the pinyin one. pinyinInput and meaningInput
        // stay null when their section is skipped.
        if ((isPinyinOnlyLesson()) || (isPinyinMeaningLesson())) {
            pinyinPrompt = new TextLabel("Type the pinyin for this word:");
            pinyinPrompt.copyStyleFrom(hintLabel);
            pinyinPrompt.textSize = 20;
            pinyinPrompt.padding.setAll(5);
            // promptMargin refers to the prompt's own Spacing object, so setting left and right
            // here changes the prompt's margins to 30.
            Spacing promptMargin = pinyinPrompt.margin;
            promptMargin.left = 30;
            promptMargin.right = 30;
            pinyinPrompt.addTo(rootLayout.layout);
            pinyinInput = new EditBuilder();
            pinyinInput.margin.setAll(5);
            pinyinInput.textSize = 25;
            pinyinInput.width = -1;
            pinyinInput.gravity = 19;
            pinyinInput.addTo(rootLayout.layout);
            TextView pinyinView = pinyinInput.editText;
            // editText is checked for null before use. The visible-password variation keeps the
            // typed text readable, while keyboards commonly turn off suggestions and
            // autocorrection for it.
            if (pinyinView != null) {
                pinyinView.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
        }

        feedbackHint = new TextLabel();
        feedbackHint.copyStyleFrom(hintLabel);
        feedbackHint.textSize = 25;
        feedbackHint.addTo(rootLayout.layout);
        feedbackHint.setVisibility(View.GONE);

        if ((isMeaningOnlyLesson()) || (isPinyinMeaningLesson())) {
            meaningPrompt = new TextLabel("Type an english meaning:");
            meaningPrompt.copyStyleFrom(hintLabel);
            meaningPrompt.textSize = 20;
            meaningPrompt.padding.setAll(5);
            Spacing promptMargin = meaningPrompt.margin;
            promptMargin.left = 30;
            promptMargin.right = 30;
            meaningPrompt.addTo(rootLayout.layout);
            meaningInput = new EditBuilder();
            meaningInput.margin.setAll(5);
            meaningInput.textSize = 25;
            meaningInput.width = -1;
            meaningInput.gravity = 19;
            meaningInput.addTo(rootLayout.layout);
            // Created only with the meaning section, and it is not hidden here, unlike the two
            // hints.
            dictionaryNote = new TextLabel("Your english answer wasn't in the dictionary, but if you think your answer was close enough, you can add your answer to the dictionary for this word and your answer will be recorded as correct");
            dictionaryNote.copyStyleFrom(hintLabel);
            dictionaryNote.textSize = 18;
            dictionaryNote.addTo(rootLayout.layout);
        }

        dictionaryHint = new TextLabel();
        dictionaryHint.copyStyleFrom(hintLabel);
        dictionaryHint.textSize = 25;
        dictionaryHint.addTo(rootLayout.layout);
        dictionaryHint.setVisibility(View.GONE);

        // Styled directly; nextRow and addRow then call copyStyleFrom on it, so they pick up its
        // settings.
        answerRow = new ButtonBuilder();
        answerRow.width = -1;
        answerRow.cornerRadius = 10;
        answerRow.margin.set(10, 5, 10, 5);
        answerRow.padding.setAll(1);
        answerRow.backgroundColor = SupportUtils.SHADOW_ALPHA;
        answerRow.padding.setAll(1);
        answerLabel = new TextLabel("Answer");
        answerLabel.copyStyleFrom(hintLabel);
        answerLabel.height = 76;
        answerLabel.width = -1;
        answerLabel.gravity = Gravity.CENTER;
        answerLabel.margin.setAll(1);
        answerRow.children.add(answerLabel);
        answerRow.addTo(rootLayout.layout);
        answerRow.setVisibility(View.GONE);
        answerRow.setOnClickListener(new CardsBackListener(this, 4));
        nextRow = new ButtonBuilder();
        nextRow.copyStyleFrom(answerRow);
        nextLabel = new TextLabel("Next");
        nextLabel.copyStyleFrom(hintLabel);
        nextLabel.height = 76;
        nextLabel.width = -1;
        nextLabel.gravity = Gravity.CENTER;
        nextLabel.margin.setAll(1);
        nextRow.children.add(nextLabel);
        nextRow.addTo(rootLayout.layout);
        nextRow.setVisibility(View.GONE);
        nextRow.setOnClickListener(new SettingsOptionClickListener(this, 2));

        addRow = new ButtonBuilder();
        addRow.copyStyleFrom(answerRow);
        addLabel = new TextLabel("Add to Dictionary");
        addLabel.copyStyleFrom(hintLabel);
        addLabel.height = 76;
        addLabel.width = -1;
        addLabel.gravity = Gravity.CENTER;
        addLabel.margin.setAll(1);
        addRow.children.add(addLabel);
        addRow.addTo(rootLayout.layout);
        addRow.setVisibility(View.GONE);
        addRow.setOnClickListener(new MultiActionClickListener(this, 3));

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) m()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int iconMargin = (width - LayoutHelper.dpToPx(165, view)) / 2;


        // The progress range is the lesson size, the same bound advanceCard checks currentCard
        // against.
        progressTracker.setMaxProgress(LessonSizeFragment.lessonSize);
        progressTracker.setProgress(0);

        // These counters are static, so they are reset here; without that, a new lesson would
        // continue from the previous one's counts. randomOffset is always 0 to 9.
        sessionStats = new Counter();
        currentCard = 0;
        correctCount = 0;
        randomOffset = random.nextInt(10);
        FirebaseCrashlytics.getInstance().log("Setting previousTotal...");
        // Runs after all views and counters exist, since both runnables are handed this fragment.
        AlertHelper.runAsync(new ResultCallback(this, 1), new PinyinStepRunnable(this, 1), j());

        return view;
    }

    /**
     * A saved lesson type of 2 returns true before experimentVariant is read. For any other type,
     * the three variant names decide, and a null experimentVariant throws NullPointerException.
     */
    public static boolean isMeaningOnlyLesson() {
        if (LessonTypeFragment.getSavedLessonType() == 2) {
            return true;
        } else if (experimentVariant.equals("MeaningOnly") || (experimentVariant.equals("MeaningOnlyPro")
                || (experimentVariant.equals("MeaningOnlyTick")))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same pattern as isMeaningOnlyLesson: saved type 3 short-circuits, otherwise the three
     * PinyinMeaning variant names decide.
     */
    public static boolean isPinyinMeaningLesson() {
        if (LessonTypeFragment.getSavedLessonType() == 3) {
            return true;
        } else if (experimentVariant.equals("PinyinMeaning") || (experimentVariant.equals("PinyinMeaningPro")
                || (experimentVariant.equals("PinyinMeaningTick")))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Depends only on a saved type of 1, never on the experiment variant.
     */
    public static boolean isPinyinOnlyLesson() {
        return LessonTypeFragment.getSavedLessonType() == 1;

    }

    /**
     * Exam mode stores only sessionStats. Otherwise the daily total is saved when set, and the
     * pinyin sync is queued without waiting. Both paths then navigate through AdNavigator.
     */
    public final void finishLesson() {
        if (ExamModeFragment.isExamModeOn()) {
            ResultHolder.lastCounter = sessionStats;
        } else {
            if (statsCallback != null) {
                ResultHolder.lastResult = statsCallback;
                ResultHolder.saveResult(statsCallback, m());
            }

            AsyncTask.execute(DatabaseSyncRunnable.PINYIN_SYNC);
        }

        AdNavigator.showAdOrNavigate("LessonFinished", NavHostFragment.findNavController(this));
    }

    /**
     * transitioning is raised first, even on the call that ends the lesson. Running animations are
     * cancelled before the list is cleared.
     */
    public final void advanceCard() {
        transitioning = true;
        for (Object o : animators) {
            ObjectAnimator animator = (ObjectAnimator) o;
            if (animator.isRunning()) {
                animator.cancel();
            }

        }

        animators.clear();
        currentCard = currentCard + 1;
        // currentCard is incremented before this check. With lessonSize 10, the calls that reach 1
        // to 10 dispatch a card, and the call that reaches 11 finishes. With lessonSize 0, the
        // first call finishes.
        if (currentCard > LessonSizeFragment.lessonSize) {
            finishLesson();
            return;
        }
        AlertHelper.runAsync(new DispatchRunnable(this, 3), new UiTask(this, 6), j());
    }

}
