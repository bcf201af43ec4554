/*
 * Routes button clicks from several pack, study and settings screens through one listener. The
 * action number fixed at construction picks a branch, and target is cast to the screen or dialog
 * that branch expects. Pack screens get either an upgrade prompt, for free users past a limit, or
 * the normal create or add dialog; both are built from CardLayout, TextLabel and ButtonBuilder
 * inside a ScrollView. The answer branch grades typed pinyin and English, stores a TestResult on
 * the fragment, then updates exam stats or saves the review and reveals feedback views. The
 * remaining branches save a preference and then navigate or load packs.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import java.util.Random;

import drawing.Utils;
import app.model.DispatchRunnable;
import app.model.SpacedRepetition;
import app.model.WordQuestion;
import app.storage.ScreenNavigator;
import app.storage.PrefsStore;
import app.study.PinyinStepRunnable;
import app.study.ResultCallback;
import app.study.ReviewScheduler;
import kc.TestResult;
import app.util.SupportUtils;
import app.quiz.PinyinUtils;
import app.quiz.WordCard;
import app.quiz.WordCardWithProgress;
import ui.ButtonBuilder;
import ui.CardLayout;
import ui.AlertHelper;
import ui.TextLabel;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.CustomPacksFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.ExamModeFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.FirstLessonFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.PinyinMeaningTestFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.LessonSizeFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.NewCardsFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.SelectPacksFragment;
import settings.AppSettings;
import analytics.Analytics;
import app.bridge.UiTask;
import app.signing.ApkSignatureVerifier;

/**
 * A single listener class serves many buttons, so each instance carries its own branch number and
 * target object instead of being a separate listener type per button.
 */
public final class CardsBackListener implements View.OnClickListener {
    /**
     * Branch selector read on every click: 0 to 5 pick the named cases and any other value falls
     * to the default pack-loading branch. It must agree with the runtime type of target, because
     * each branch casts without checking.
     */
    public final int action;
    /**
     * Object the chosen branch works on: a CustomPacksFragment, EditPackFragment, Dialog,
     * FirstLessonFragment, PinyinMeaningTestFragment, NewCardsFragment or SelectPacksFragment,
     * depending on action. A mismatched pair fails with a ClassCastException on click.
     */
    public final Object target;

    /**
     * Runs the branch chosen by action. Each case ends in break, so exactly one branch runs per
     * click, and none of them returns a value; results show up as dialogs, fragment fields, stored
     * preferences or navigation.
     */
    @Override public final void onClick(View view) {
        switch (action) {
            // New custom pack button. A free user who already has at least one pack is shown the
            // upgrade prompt. A pro user, or one with no packs or a null pack list, goes straight
            // to the normal pack dialog.
            case 0:
                CustomPacksFragment fp = ((CustomPacksFragment) target);
                if (fp.packs != null && fp.packs.size() >= 1 && !AppSettings.isPro){
                    Activity activity = (Activity) fp.m();
                    // The event is logged before the dialog is built, so it counts every time the
                    // limit prompt is reached, whether or not the user then buys.
                    Analytics.logEvent("Custom_Packs", "ShowBuyProVersion");
                    final Context context = view.getContext();

                    DisplayMetrics metrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    final Dialog dialog = new Dialog(context);
                    dialog.setTitle("Buy pro version");
                    // The card sits in a ScrollView with fillViewport on, so on small screens the
                    // long prompt text scrolls instead of being cut off, and on tall screens the
                    // card still stretches to fill the dialog.
                    ScrollView scroller = new ScrollView(context);
                    scroller.setId(View.generateViewId());
                    scroller.setFillViewport(true);

                    dialog.setContentView(scroller);

                    // Vertical card with the yellow tint, holding the title, the explanation, and
                    // the buy and cancel buttons in that order, because children are added in the
                    // order they should appear.
                    ui.CardLayout box = new CardLayout();
                    GradientDrawable corners = new GradientDrawable();
                    corners.setColor(SupportUtils.YELLOW_TINT);
                    box.background = corners;
                    box.orientation = LinearLayout.VERTICAL;

                    box.padding.setAll(10);
                    box.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    box.addTo(scroller);


                    ui.TextLabel prompt = new ui.TextLabel("Buy pro version");
                    prompt.gravity = Gravity.CENTER;
                    prompt.setTextColor(ApkSignatureVerifier.gridColorLight);
                    prompt.textSize = 24;
                    prompt.padding.setAll(4);
                    prompt.padding.left = 30;
                    prompt.padding.top = 30;
                    prompt.width = ViewGroup.LayoutParams.MATCH_PARENT;

                    // Utils.attachAndCreate receives the styled title and the card's layout plus
                    // the explanation text, and returns the label that the next lines style and
                    // add below it.
                    ui.TextLabel promptText = Utils.attachAndCreate(prompt, box.layout,"The free version of Mandarin Vocabulary Builder is limited to one custom pack. Buy the pro version today to enable you to make unlimited packs!");
                    promptText.gravity = Gravity.CENTER;
                    promptText.setTextColor(ApkSignatureVerifier.gridColorLight);
                    promptText.textSize = 20;
                    promptText.padding.setAll(4);
                    promptText.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    promptText.addTo(box.layout);


                    ButtonBuilder confirmButton = new ButtonBuilder();
                    confirmButton.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    confirmButton.cornerRadius = 10;
                    confirmButton.margin.set(10, 5, 10, 5);
                    confirmButton.padding.setAll(1);
                    confirmButton.borderColor = SupportUtils.SHADOW_ALPHA;
                    confirmButton.padding.setAll(1);
                    confirmButton.borderWidth = 1;

                    ui.TextLabel confirmText = new ui.TextLabel("Buy Pro");
                    confirmText.gravity = Gravity.CENTER;
                    confirmText.setTextSize(24);
                    confirmText.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    confirmText.padding.setAll(5);
                    confirmButton.children.add(confirmText);


                    confirmButton.addTo(box.layout);
                    // The buy button hands both the clicked view and the dialog to
                    // AddWordClickListener with action 0, so that listener can reach the context
                    // and close this dialog.
                    confirmButton.setOnClickListener(new AddWordClickListener(view, dialog, 0));



                    ButtonBuilder cancelButton = new ButtonBuilder();

                    cancelButton.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    cancelButton.cornerRadius = 10;
                    cancelButton.margin.set(10, 5, 10, 5);
                    cancelButton.padding.setAll(1);
                    cancelButton.borderColor = SupportUtils.SHADOW_ALPHA;
                    cancelButton.padding.setAll(1);
                    cancelButton.borderWidth = 1;

                    ui.TextLabel cancelText = new ui.TextLabel("Cancel");
                    cancelText.gravity = Gravity.CENTER;
                    cancelText.setTextSize(24);
                    cancelText.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    cancelText.padding.setAll(5);
                    cancelButton.children.add(cancelText);


                    cancelButton.addTo(box.layout);
                    // Cancel uses DialogActionClickListener with action 0 on the same dialog;
                    // nothing else changes when it is tapped.
                    cancelButton.setOnClickListener(new DialogActionClickListener(dialog, 0));

                    dialog.show();

                    // The window is tinted the same yellow as the card after show(), so the area
                    // around the card matches it.
                    Window window = dialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(SupportUtils.YELLOW_TINT));

                }
                else {
                    // Normal path: opens the pack dialog with no existing pack, passing a Callback
                    // built from this fragment with code 2 so the fragment can react once the
                    // dialog finishes.
                    CustomPacksFragment.showPackDialog(view, null, (Activity) fp.m(), fp.j(), new app.tasks.Callback(fp, 2));
                }
                break;

            // Add word button inside a pack. Follows the same pattern as case 0 but with a limit
            // of 25 words, for example a 25-word pack blocks a free user while a 24-word pack
            // still allows one more word.
            case 1:
                EditPackFragment fp2 = ((EditPackFragment) target);
                // Once a pack reaches 25 words, a free user is offered the upgrade instead of the
                // add word dialog.
                if (fp2.wordList != null && fp2.wordList.size() >= 25 && !AppSettings.isPro) {
                    Activity activity2 = (Activity) fp2.m();
                    Analytics.logEvent("Custom_Packs", "ShowBuyProVersion");
                    final Context context2 = view.getContext();

                    DisplayMetrics metrics2 = new DisplayMetrics();
                    activity2.getWindowManager().getDefaultDisplay().getMetrics(metrics2);
                    final Dialog dialog2 = new Dialog(context2);
                    dialog2.setTitle("Buy pro version");
                    ScrollView scroller = new ScrollView(context2);
                    scroller.setId(View.generateViewId());
                    scroller.setFillViewport(true);

                    dialog2.setContentView(scroller);

                    ui.CardLayout box = new CardLayout();
                    GradientDrawable corners = new GradientDrawable();
                    corners.setColor(SupportUtils.YELLOW_TINT);
                    box.background = corners;
                    box.orientation = LinearLayout.VERTICAL;

                    box.padding.setAll(10);
                    box.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    box.addTo(scroller);


                    ui.TextLabel prompt = new ui.TextLabel("Buy pro version");
                    prompt.gravity = Gravity.CENTER;
                    prompt.setTextColor(ApkSignatureVerifier.gridColorLight);
                    prompt.textSize = 24;
                    prompt.padding.setAll(4);
                    prompt.padding.left = 30;
                    prompt.padding.top = 30;
                    prompt.width = ViewGroup.LayoutParams.MATCH_PARENT;

                    ui.TextLabel promptText = Utils.attachAndCreate(prompt, box.layout, "The free version of Mandarin Vocabulary Builder is limited to 25 words per pack. Buy the pro version today to enable you to add unlimited words to your packs!");
                    promptText.gravity = Gravity.CENTER;
                    promptText.setTextColor(ApkSignatureVerifier.gridColorLight);
                    promptText.textSize = 20;
                    promptText.padding.setAll(4);
                    promptText.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    promptText.addTo(box.layout);


                    ButtonBuilder confirmButton = new ButtonBuilder();
                    confirmButton.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    confirmButton.cornerRadius = 10;
                    confirmButton.margin.set(10, 5, 10, 5);
                    confirmButton.padding.setAll(1);
                    confirmButton.borderColor = SupportUtils.SHADOW_ALPHA;
                    confirmButton.padding.setAll(1);
                    confirmButton.borderWidth = 1;

                    ui.TextLabel confirmText = new ui.TextLabel("Buy Pro");
                    confirmText.gravity = Gravity.CENTER;
                    confirmText.setTextSize(24);
                    confirmText.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    confirmText.padding.setAll(5);
                    confirmButton.children.add(confirmText);


                    confirmButton.addTo(box.layout);
                    // Buy button here uses MultiActionListener with action 0 rather than the
                    // listener used in case 0; both get the clicked view and this dialog.
                    confirmButton.setOnClickListener(new MultiActionListener(view, dialog2, 0));



                    ButtonBuilder cancelButton = new ButtonBuilder();

                    cancelButton.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    cancelButton.cornerRadius = 10;
                    cancelButton.margin.set(10, 5, 10, 5);
                    cancelButton.padding.setAll(1);
                    cancelButton.borderColor = SupportUtils.SHADOW_ALPHA;
                    cancelButton.padding.setAll(1);
                    cancelButton.borderWidth = 1;

                    ui.TextLabel cancelText = new ui.TextLabel("Cancel");
                    cancelText.gravity = Gravity.CENTER;
                    cancelText.setTextSize(24);
                    cancelText.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    cancelText.padding.setAll(5);
                    cancelButton.children.add(cancelText);


                    cancelButton.addTo(box.layout);
                    // Cancel here goes through MultiActionClickListener with code 2 on this
                    // dialog, so closing is handled by that class rather than by
                    // DialogActionClickListener.
                    cancelButton.setOnClickListener(new MultiActionClickListener(dialog2, 2));

                    dialog2.show();

                    Window window = dialog2.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(SupportUtils.YELLOW_TINT));
                }

                else {
                    // Clears editedWord before the add dialog opens, so no word from an earlier
                    // edit is carried into this new entry.
                    fp2.editedWord = null;
                    final Context context3 = view.getContext();
                    final DisplayMetrics metrics3 = new DisplayMetrics();
                    Activity activity3 = (Activity) fp2.m();
                    activity3.getWindowManager().getDefaultDisplay().getMetrics(metrics3);
                    final Dialog dialog3 = new Dialog(context3);
                    dialog3.setTitle("Add Word");
                    final ScrollView scroller = new ScrollView(context3);
                    scroller.setId(View.generateViewId());
                    scroller.setFillViewport(true);
                    dialog3.setContentView(scroller);

                    final ui.CardLayout layout = new CardLayout();

                    GradientDrawable corners = new GradientDrawable();
                    corners.setColor(SupportUtils.YELLOW_TINT);

                    layout.background = corners;
                    layout.orientation = LinearLayout.VERTICAL;
                    layout.padding.setAll(10);
                    layout.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layout.addTo(scroller);

                    final ui.TextLabel title = new ui.TextLabel("Add Word");
                    title.gravity = Gravity.CENTER;
                    title.setTextColor(ApkSignatureVerifier.gridColorLight);
                    title.textSize = 24;
                    title.padding.setAll(5);
                    // The title's maximum width is the screen width converted from pixels to dp,
                    // minus 50. For example, 1080 pixels at a 3x density gives 360 dp, so the cap
                    // is 310 dp and long titles wrap inside the dialog.
                    title.maxWidth = ui.LayoutHelper.pxToDp(metrics3.widthPixels, view) - 50;
                    title.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    title.addTo(layout.layout);


                    final ui.ButtonBuilder builder2 = new ButtonBuilder();
                    builder2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    builder2.cornerRadius = 10;
                    builder2.margin.set(10, 5, 10, 5);
                    builder2.padding.setAll(1);
                    builder2.borderColor = SupportUtils.SHADOW_ALPHA;
                    builder2.padding.setAll(1);
                    builder2.borderWidth = 1;

                    final ui.TextLabel label2 = new ui.TextLabel("Add Chinese word");
                    label2.gravity = Gravity.CENTER;
                    label2.setTextSize(24);
                    label2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    label2.padding.setAll(5);
                    label2.minWidth = 50;
                    builder2.children.add(label2);
                    builder2.addTo(layout.layout);
                    // The Chinese entry button gives DismissAndRefreshListener the fragment and
                    // this dialog, so it can close the dialog and act on the fragment.
                    builder2.setOnClickListener(new DismissAndRefreshListener(fp2, dialog3));

                    final ui.ButtonBuilder builder3 = new ButtonBuilder();
                    builder3.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    builder3.cornerRadius = 10;
                    builder3.margin.set(10, 5, 10, 5);
                    builder3.padding.setAll(1);
                    builder3.borderColor = SupportUtils.SHADOW_ALPHA;
                    builder3.padding.setAll(1);
                    builder3.borderWidth = 1;

                    final ui.TextLabel label3 = new ui.TextLabel("Add English word");
                    label3.gravity = Gravity.CENTER;
                    label3.setTextSize(24);
                    label3.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    label3.padding.setAll(5);
                    label3.minWidth = 50;
                    builder3.children.add(label3);
                    builder3.addTo(layout.layout);
                    // The English entry button reuses AddWordClickListener, but with the fragment
                    // as its first argument and action 1, unlike the upgrade button in case 0.
                    builder3.setOnClickListener(new AddWordClickListener(fp2, dialog3, 1));

                    dialog3.show();
                    Window window = dialog3.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(SupportUtils.YELLOW_TINT));
                }
                break;

            // Target is a Dialog here; this case only dismisses it.
            case 2:
                ((Dialog) target).dismiss();
                break;


            // Start button on the first lesson screen. It forces a lesson size of 10 and stores
            // selection 1 under the LessonSize key, so later lesson-size screens can restore that
            // choice. It also saves the chosen level index before starting work.
            case 3:
                FirstLessonFragment fp3 = ((FirstLessonFragment) target);
                LessonSizeFragment.lessonSize = 10;
                PrefsStore.putInt2("LessonSize", "LastSelection", 1);
                PrefsStore.putInt2("FirstLessonChoseLevel", "Level", fp3.levelOptions.selectedIndex);
                // AlertHelper.runAsync gets a background step, a UI step bound to the clicked
                // view, and a value from the fragment; the preferences above are written first so
                // that work sees them.
                AlertHelper.runAsync(new DispatchRunnable(fp3, 2), new UiTask(view, 5), fp3.j());
                break;


            // Check-answer button on the pinyin and meaning test. The static transitioning flag
            // blocks a second grading while one is in progress, and a null pendingTask means there
            // is no question to grade.
            case 4:
                PinyinMeaningTestFragment fp4 = ((PinyinMeaningTestFragment) target);

                if (PinyinMeaningTestFragment.transitioning || fp4.pendingTask == null) {
                    break;
                }

                PinyinMeaningTestFragment.transitioning = true;

                boolean skipTransition1 = false;

                // Required-field check. Pinyin is checked first, so when both fields are empty in
                // a combined lesson only the pinyin toast shows and the keyboard opens on that
                // field.
                if ((PinyinMeaningTestFragment.isPinyinOnlyLesson() || PinyinMeaningTestFragment.isPinyinMeaningLesson())
                        && fp4.pinyinInput.text().trim().isEmpty()) {
                    Toast.makeText(fp4.m(), "Provide a pinyin answer", Toast.LENGTH_SHORT).show();
                    skipTransition1 = true;
                    fp4.pinyinInput.requestFocus();
                    InputMethodManager keyboard = (InputMethodManager)fp4.j().getSystemService(Context.INPUT_METHOD_SERVICE);
                    keyboard.showSoftInput(fp4.pinyinInput.editText, InputMethodManager.SHOW_IMPLICIT);
                }

                else if ((PinyinMeaningTestFragment.isMeaningOnlyLesson() || PinyinMeaningTestFragment.isPinyinMeaningLesson())
                        && fp4.meaningInput.text().trim().isEmpty()) {
                    Toast.makeText(fp4.m(), "Provide an english answer", Toast.LENGTH_SHORT).show();
                    skipTransition1 = true;
                    fp4.meaningInput.requestFocus();
                    InputMethodManager keyboard = (InputMethodManager)fp4.j().getSystemService(Context.INPUT_METHOD_SERVICE);
                    keyboard.showSoftInput(fp4.meaningInput.editText, InputMethodManager.SHOW_IMPLICIT);
                }

                // A missing answer aborts grading and lowers the flag, so the user can fill the
                // field and tap again.
                if (skipTransition1) {
                    PinyinMeaningTestFragment.transitioning = false;
                    break;
                }

                // Hides the soft keyboard using the window token of the fragment's view, when that
                // view exists, before the feedback views appear.
                View fpruh = fp4.T;
                if (fpruh != null) {
                    InputMethodManager keyboard = (InputMethodManager)fp4.j().getSystemService(Context.INPUT_METHOD_SERVICE);
                    keyboard.hideSoftInputFromWindow(fpruh.getWindowToken(), 0);
                }

                fp4.answerRow.setVisibility(View.GONE);

                // Shows the delayed message for the question's Mandarin word with false as the
                // flag, before grading starts.
                ReviewScheduler.showDelayedMessage(fp4.pendingTask.word.mandarin, false);

                String userPinyin = fp4.pinyinInput == null ? "" : fp4.pinyinInput.text();
                String userMeaning = fp4.meaningInput == null ? "" : fp4.meaningInput.text();
                WordQuestion lastTask = fp4.pendingTask;
                // Taken from SpacedRepetition but not used anywhere in this branch.
                Random variant = SpacedRepetition.RANDOM;

                // Collects the result: pinyin and meaning flags for each part that is graded, and
                // correct for the lesson as a whole. Parts not tested in this lesson type keep
                // TestResult's defaults.
                TestResult pinyinScore = new TestResult();

                boolean check = PinyinMeaningTestFragment.isPinyinOnlyLesson() || PinyinMeaningTestFragment.isPinyinMeaningLesson();
                if (check) {
                    String correctPinyin = lastTask.word.pinyin;
                    // The stored pinyin can list several readings separated by commas; a match
                    // with any one reading is enough.
                    String[] readings = correctPinyin.split(",");

                    // Put a space after each tone number so the answer splits into syllables
                    for (int i = 0; i < userPinyin.length() - 1; i++) {
                        if (Character.toString(userPinyin.charAt(i)).matches("\\d")) {
                            int next = i + 1;
                            if (!Character.toString(userPinyin.charAt(next)).equals(" ")) {
                                userPinyin = userPinyin.substring(0, next) + " " + userPinyin.substring(next);
                            }
                        }
                    }

                    boolean pinyinCorrect = false;
                    for (int r = 0; r < readings.length; r++) {
                        String reading = readings[r].trim();
                        // First test: ignore case and all spaces. For example, "Ni3 Hao3" matches
                        // a reading of "ni3hao3" or "ni3 hao3".
                        if (reading.toLowerCase().replace(" ", "").equals(userPinyin.toLowerCase().replace(" ", ""))) {
                            pinyinCorrect = true;
                            break;
                        }
                        // Second test, per syllable. Counts must be equal, then each expected
                        // syllable is run through PinyinUtils.toNumberedPinyin and normalizeInput,
                        // and each typed syllable through normalizeInput only. All pairs must be
                        // equal. A reading with two syllables against three typed syllables is
                        // skipped.
                        String[] expectedSyllables = reading.split(" ");
                        String[] givenSyllables = userPinyin.split(" ");
                        if (expectedSyllables.length == givenSyllables.length) {
                            boolean allMatch = true;
                            for (int s = 0; s < expectedSyllables.length; s++) {
                                if (!PinyinUtils.normalizeInput(PinyinUtils.toNumberedPinyin(expectedSyllables[s]))
                                        .equals(PinyinUtils.normalizeInput(givenSyllables[s]))) {
                                    allMatch = false;
                                    break;
                                }
                            }
                            if (allMatch) {
                                pinyinCorrect = true;
                                break;
                            }
                        }
                    }
                    pinyinScore.pinyin = pinyinCorrect;
                }


                if (PinyinMeaningTestFragment.isMeaningOnlyLesson() || PinyinMeaningTestFragment.isPinyinMeaningLesson()){
                    // The meaning is right when the typed text, after
                    // SpacedRepetition.normalizeTerm, equals any accepted answer after the same
                    // normalization, or differs from one by exactly one edit.
                    String[] possibleMeanings = lastTask.answers;
                    String cleanedMeaning = SpacedRepetition.normalizeTerm(userMeaning);
                    boolean determineMeaningCorrect = false;
                    int k;
                    for (k = 0; k < possibleMeanings.length; k++){
                        String cleanedMeaning2 = SpacedRepetition.normalizeTerm(possibleMeanings[k]);
                        if (cleanedMeaning2.equals(cleanedMeaning)){
                            determineMeaningCorrect = true;
                            break;
                        }

                        else {
                            // Levenshtein distance; a single typo still counts as correct
                            int[][] distances = new int[cleanedMeaning.length() + 1][cleanedMeaning2.length() + 1];
                            for (int i = 0; i <= cleanedMeaning.length(); i++) {
                                for (int j = 0; j <= cleanedMeaning2.length(); j++) {
                                    if (i == 0) {
                                        distances[i][j] = j;
                                    } else if (j == 0) {
                                        distances[i][j] = i;
                                    } else {
                                        distances[i][j] = Math.min(Math.min(distances[i - 1][j - 1]
                                                + (cleanedMeaning.charAt(i - 1) == cleanedMeaning2.charAt(j - 1) ? 0 : 1),
                                                distances[i - 1][j] + 1), distances[i][j - 1] + 1);
                                    }
                                }
                            }
                            int distance = distances[cleanedMeaning.length()][cleanedMeaning2.length()];
                            // Only a distance of exactly 1 is accepted, because 0 was already
                            // caught by the equality test. For example, "hous" against "house"
                            // gives 1 and passes, while "hoose" against "house" also gives 1, but
                            // "hse" against "house" gives 2 and does not.
                            if (distance == 1){
                                determineMeaningCorrect = true;
                                break;
                            }

                        }
                    }
                    pinyinScore.meaning = determineMeaningCorrect;
                }

                // The overall result follows the lesson type: meaning only uses the meaning flag,
                // pinyin only uses the pinyin flag, and the combined lesson needs both to be
                // right.
                if (PinyinMeaningTestFragment.isMeaningOnlyLesson()){
                    pinyinScore.correct = pinyinScore.meaning;
                }

                else if (PinyinMeaningTestFragment.isPinyinOnlyLesson()) {
                    pinyinScore.correct = pinyinScore.pinyin;
                }
                else {
                    pinyinScore.correct = pinyinScore.pinyin && pinyinScore.meaning;
                }

                // Stored on the fragment so the code below and later steps read one shared result
                // for this question.
                fp4.resultCallback = pinyinScore;

                fp4.hintLabel.setVisibility(View.VISIBLE);
                fp4.feedbackHint.setVisibility(View.VISIBLE);


                // correctCount rises only when the word had no correct guesses before this answer
                // and this answer is right, so it counts words answered correctly on first sight.
                if (fp4.pendingTask.word.correctGuesses == 0 && fp4.resultCallback.correct){
                    PinyinMeaningTestFragment.correctCount++;
                }
                // In exam mode the session tally changes and nothing is saved. Outside exam mode
                // the word is saved with the result, so exam answers never affect review
                // scheduling.
                boolean showResults = ExamModeFragment.isExamModeOn();
                if (showResults){
                    fp4.sessionStats.total++;

                    if (fp4.resultCallback.correct){
                        fp4.sessionStats.correct++;
                    }
                    fp4.examHeader.setVisibility(View.VISIBLE);
                    // Percent rounded to a whole number but kept as a double. For example, 7 of 9
                    // gives 77.78, rounds to 78, and shows as "7 / 9 correct (78.0%)".
                    double quizScore = Math.round((double)fp4.sessionStats.correct / fp4.sessionStats.total * 100.0);
                    fp4.examHeader.setText(fp4.sessionStats.correct + " / " + fp4.sessionStats.total + " correct (" + quizScore + "%)");
                }
                else {
                    ReviewScheduler.saveWordAsync(fp4.pendingTask.word, fp4.resultCallback.correct, false);
                }
                fp4.progressTracker.setProgress(PinyinMeaningTestFragment.currentCard);

                fp4.nextRow.setVisibility(View.VISIBLE);

                // Each graded field hides its prompt and colors the typed text: SURFACE_TINT when
                // that part was right, OVERLAY_COLOR when it was wrong.
                if (PinyinMeaningTestFragment.isPinyinOnlyLesson() || PinyinMeaningTestFragment.isPinyinMeaningLesson()) {
                    fp4.pinyinPrompt.setVisibility(View.GONE);

                    if (fp4.resultCallback.pinyin) {
                        fp4.pinyinInput.setTextColor(SupportUtils.SURFACE_TINT);
                    } else {
                        fp4.pinyinInput.setTextColor(SupportUtils.OVERLAY_COLOR);
                    }
                }


                if (PinyinMeaningTestFragment.isMeaningOnlyLesson() || PinyinMeaningTestFragment.isPinyinMeaningLesson()) {
                    fp4.meaningPrompt.setVisibility(View.GONE);

                    if (fp4.resultCallback.meaning) {
                        fp4.meaningInput.setTextColor(SupportUtils.SURFACE_TINT);
                    }
                    else {
                        fp4.meaningInput.setTextColor(SupportUtils.OVERLAY_COLOR);
                        // After a wrong meaning outside exam mode, the add row and dictionary note
                        // are shown; in exam mode they stay hidden.
                        if (!ExamModeFragment.isExamModeOn()) {
                            fp4.addRow.setVisibility(View.VISIBLE);
                            fp4.dictionaryNote.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // The "Correct!" text is shown only when the whole answer passed, and it is hidden
                // otherwise, so a result from an earlier question cannot linger.
                if (fp4.resultCallback.correct){
                    fp4.dictionaryHint.setText("Correct!");
                    fp4.dictionaryHint.setVisibility(View.VISIBLE);
                }

                else {
                    fp4.dictionaryHint.setVisibility(View.GONE);
                }

                // Grading is done, so the flag is lowered before any card view is built below.
                PinyinMeaningTestFragment.transitioning = false;

                if (fp4.resultCallback.correct) {
                    // For a correct answer under some experiment variants, the answer layout is
                    // hidden and a word card is built into the root views. The "Pro" variants use
                    // WordCardWithProgress with a ResultCallback and the activity; the "Tick"
                    // variants use WordCard with a PinyinStepRunnable. Any other variant keeps the
                    // current layout.
                    if (PinyinMeaningTestFragment.experimentVariant.equals("PinyinMeaningPro") || PinyinMeaningTestFragment.experimentVariant.equals("MeaningOnlyPro")) {
                        fp4.rootLayout.setVisibility(View.GONE);
                        (new WordCardWithProgress()).buildView(fp4.pendingTask, fp4.constraintRoot, fp4.linearRoot, (Activity) fp4.m(), new ResultCallback(fp4, 0));
                    }

                    else if (PinyinMeaningTestFragment.experimentVariant.equals("PinyinMeaningTick") || PinyinMeaningTestFragment.experimentVariant.equals("MeaningOnlyTick")) {
                        fp4.rootLayout.setVisibility(View.GONE);
                        (new WordCard()).buildView(fp4.pendingTask, fp4.constraintRoot, fp4.linearRoot, new PinyinStepRunnable(fp4, 0));
                    }
                }

                break;

            // Saves the new-words setting: index 0 stores true, meaning "Always", and any other
            // index stores false, logged as "OnlyIfNoneToReview". Then it moves to the lesson
            // settings screen.
            case 5:
                NewCardsFragment fp5 = ((NewCardsFragment) target);
                boolean alwaysShowNew = fp5.newCardOptions.selectedIndex == 0;
                PrefsStore.putBoolean2("NewWords", "Always", alwaysShowNew);
                Analytics.logEvent("SetNewWords", fp5.newCardOptions.selectedIndex == 0 ? "Always" : "OnlyIfNoneToReview");
                ScreenNavigator.navigateAnimated("LessonSettings", androidx.navigation.Navigation.findNavController(view), true);
                break;

            // Any other action value. Closes the pack selector's dialog if it exists and is
            // showing, then loads the selected packs using the fragment's nav controller. The
            // checks go from outer to inner, so a missing selector or dialog skips straight to
            // loading.
            default:
                SelectPacksFragment fp6 = ((SelectPacksFragment) target);
                if (fp6.packSelector != null) {
                    if (fp6.packSelector.dialog != null) {
                        if (fp6.packSelector.dialog.isShowing()) fp6.packSelector.dialog.dismiss();
                    }
                }
                SelectPacksFragment.loadSelectedPacks(NavHostFragment.findNavController(fp6), fp6.m(), fp6.j());
                break;
        }
    }

    /**
     * Takes target before action, the reverse of the field order; callers pass, for example, a
     * Dialog with 2 to get a plain dismiss button.
     */
    public CardsBackListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
