/*
 * Runs one of several unrelated deferred UI or database actions, chosen by an integer id set at
 * construction. The target object is cast to the type that each id expects, so the id and the
 * target must be paired correctly. Some ids reset a Room invalidation tracker, some navigate from
 * a fragment or view, and some fill fragment fields from MainActivity.database. The rest rebuild
 * views for a word list, a flashcard test or the level tips. Ids 3, 8 and 10 query the database
 * synchronously, while 4, 6, 9 and the default case change views, so the thread each runs on
 * matters.
 */
package app.bridge;

import androidx.room.QueryInterceptorDatabase;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.navigation.fragment.NavHostFragment;

import com.cyvalin.androidutils.CommonFragments.IntroFragment;

import analytics.Analytics;

import app.ads.AdNavigator;
import app.data.Category;
import app.dialog.MultiActionListener;
import app.experiment.AppHelpers;
import app.model.WordDatabaseHelper;
import app.model.WordQuestion;
import app.signing.ApkSignatureVerifier;
import app.quiz.WordCardScreen;
import app.storage.ScreenNavigator;
import app.study.DialogOkCallback;
import app.study.ReviewScheduler;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.CustomPacksFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.FirstLessonFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.PinyinMeaningTestFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.HomeFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.NewSelectPacksFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.PackStatusFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.SyncFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.TipsFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

public final class UiTask implements Runnable {
    /**
     * Its runtime type must match the case chosen by taskId; a mismatch throws ClassCastException.
     */
    public final Object target;
    /**
     * Values 0 to 10 pick a named case; any other value falls to the TipsFragment default.
     */
    public final int taskId;

    public UiTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        // taskId selects which deferred action runs on the target
        switch (taskId) {
            case 0:
                androidx.room.InvalidationTracker handler = (androidx.room.InvalidationTracker) target;
                // Locks the tracker, then its b_2 slots, in that order; it clears f, sets every
                // flag in b to false and sets d.
                synchronized (handler) {
                    handler.f = false;
                    androidx.room.InvalidationTracker.b_2 slots = handler.h;
                    synchronized (slots) {
                        Arrays.fill(slots.b, false);
                        slots.d = true;
                    }
                }
                return;
            case 1:
                // Calls a() on the RoomDatabase.d_2 held in the interceptor's p field.
                androidx.room.RoomDatabase.d_2 action2 = ((QueryInterceptorDatabase)target).p;
                Collections.emptyList();
                action2.a();
                return;
            case 2:
                IntroFragment introFragment = (IntroFragment) target;
                int i = IntroFragment.DEFAULT_VALUE;
                Objects.requireNonNull(introFragment);
                // Navigates to "Home" with all three flags false.
                ScreenNavigator.navigateFull("Home", NavHostFragment.findNavController(introFragment), false, false, false);
                return;
            case 3:
                CustomPacksFragment customPacksFragment = (CustomPacksFragment) target;
                int defaultValue = CustomPacksFragment.initialValue;
                Objects.requireNonNull(customPacksFragment);
                // If "My Packs" is missing, the default category is inserted and packs is left
                // unchanged until a later run.
                Category category = MainActivity.database.getCategoryDao().findByName("My Packs");
                if (category == null) {
                    MainActivity.database.getCategoryDao().insertDefaultCategory();
                    return;
                } else {
                    customPacksFragment.packs = WordDatabaseHelper.fetchWords(category.id, MainActivity.database);
                    return;
                }
            case 4:
                EditPackFragment editPackFragment = (EditPackFragment) target;
                // Clears old rows first so that running this again does not duplicate them.
                ViewGroup wordViewGroup = editPackFragment.searchBox.layout;
                if (wordViewGroup != null) {
                    wordViewGroup.removeAllViews();
                }
                for (WordQuestion word : editPackFragment.wordList) {
                    // Each row gets a MultiActionListener in mode 1, bound to its own word.
                    editPackFragment.createWordRow(word, editPackFragment.searchBox.layout).setOnClickListener(new MultiActionListener(editPackFragment, word, 1));
                }
                return;
            case 5:
                View view = (View)target;
                int defaultLevel = FirstLessonFragment.defaultLevel;
                // Finds the nav controller from a View, not a fragment, so the target must be
                // attached to a navigation host.
                ScreenNavigator.navigateAnimated("Flashcard", androidx.navigation.Navigation.findNavController(view), false);
                return;
            case 6:
                PinyinMeaningTestFragment fragment = (PinyinMeaningTestFragment) target;
                fragment.progressTracker.setProgress(PinyinMeaningTestFragment.currentCard);
                // A word with lastSeen 0 gets the word card instead of the test; this return skips
                // the reset of transitioning at the end.
                if (fragment.pendingTask.word.lastSeen == 0) {
                    fragment.rootLayout.setVisibility(View.GONE);
                    new WordCardScreen().buildWordCard(fragment.pendingTask, fragment.constraintRoot, fragment.linearRoot, new DialogOkCallback(fragment, 1));
                    return;
                }
                fragment.rootLayout.setVisibility(View.VISIBLE);
                fragment.hintLabel.setVisibility(View.GONE);
                fragment.hintLabel.setText(fragment.pendingTask.word.pinyin);
                fragment.promptLabel.setText(fragment.pendingTask.word.mandarin);
                // The prompt size comes from lowerInterval applied to the character count of the
                // mandarin text.
                fragment.promptLabel.setTextSize(ReviewScheduler.lowerInterval(fragment.pendingTask.word.mandarin.length()));
                fragment.answerRow.setVisibility(View.VISIBLE);
                fragment.nextRow.setVisibility(View.GONE);
                fragment.addRow.setVisibility(View.GONE);
                fragment.dictionaryHint.setVisibility(View.GONE);
                // Meaning-only and pinyin-plus-meaning lessons reset the meaning field; any other
                // lesson shows feedbackHint.
                if (PinyinMeaningTestFragment.isMeaningOnlyLesson() || PinyinMeaningTestFragment.isPinyinMeaningLesson()) {
                    fragment.dictionaryNote.setVisibility(View.GONE);
                    fragment.feedbackHint.setVisibility(View.GONE);
                    fragment.meaningPrompt.setVisibility(View.VISIBLE);
                    fragment.meaningInput.setBackgroundColor(579373192);
                    fragment.meaningInput.setTextColor(ApkSignatureVerifier.gridColorDark);
                    fragment.meaningInput.setText("");
                } else {
                    fragment.feedbackHint.setVisibility(View.VISIBLE);
                }
                // "input_method" is the Context.INPUT_METHOD_SERVICE key.
                InputMethodManager inputMethodService = (InputMethodManager) fragment.j().getSystemService("input_method");
                if (PinyinMeaningTestFragment.isPinyinOnlyLesson() || PinyinMeaningTestFragment.isPinyinMeaningLesson()) {
                    fragment.pinyinInput.setBackgroundColor(579373192);
                    fragment.pinyinInput.setTextColor(ApkSignatureVerifier.gridColorDark);
                    fragment.pinyinInput.setText("");
                    fragment.pinyinPrompt.setVisibility(View.VISIBLE);
                    fragment.pinyinInput.requestFocus();
                    inputMethodService.showSoftInput(fragment.pinyinInput.editText, 1);
                }
                // In a meaning-only lesson the meaning field gets focus and the keyboard last,
                // after any pinyin focus above.
                if (PinyinMeaningTestFragment.isMeaningOnlyLesson()) {
                    fragment.meaningInput.requestFocus();
                    inputMethodService.showSoftInput(fragment.meaningInput.editText, 1);
                }
                // The expected answers are shown as one hint, and the length of that joined text
                // sets its size through upperInterval.
                String join = Analytics.join(", ", fragment.pendingTask.answers);
                fragment.feedbackHint.setText(join);
                fragment.feedbackHint.setTextSize(ReviewScheduler.upperInterval(join.length()));
                // Cleared only once the test view is ready, which ends the transition.
                PinyinMeaningTestFragment.transitioning = false;
                return;
            case 7:
                HomeFragment homeFragment = (HomeFragment) target;
                int defaultTab = HomeFragment.defaultTab;
                // Users for whom isWtrNewSelectPacksGroup is true go to "SelectPacksNew", the rest
                // to "SelectPacks", in both cases through AdNavigator.
                AdNavigator.showAdOrNavigate(AppHelpers.isWtrNewSelectPacksGroup() ? "SelectPacksNew" : "SelectPacks", NavHostFragment.findNavController(homeFragment));
                return;
            case 8:
                NewSelectPacksFragment newSelectPacksFragment = (NewSelectPacksFragment) target;
                int i5 = NewSelectPacksFragment.defaultMode;
                Objects.requireNonNull(newSelectPacksFragment);
                // Holds the number of selected packs, which SelectPacksClickListener counts up and down.
                newSelectPacksFragment.selectionCount = MainActivity.database.getPackDao().getVisiblePacks().size();
                // The category list is loaded after the count, in a separate query.
                newSelectPacksFragment.categoryList = MainActivity.database.getCategoryDao().getAllCategories();
                return;
            case 9:
                PackStatusFragment packStatusFragment = (PackStatusFragment) target;
                // Category names are added to the spinner in list order.
                Iterator<Category> it = packStatusFragment.packs.iterator();
                while (it.hasNext()) {
                    packStatusFragment.categorySpinner.addItem(it.next().name);
                }
                packStatusFragment.selectedPack = packStatusFragment.selectedPack;
                // Loading the selected pack's contents is posted to AsyncTask's executor as
                // PackActionTask mode 3, with the list layout to fill.
                AsyncTask.execute(new PackActionTask(packStatusFragment, packStatusFragment.selectedPack, packStatusFragment.packListBox.layout, 3));
                return;
            case 10:
                SyncFragment syncFragment = (SyncFragment)target;
                int defaultValue1 = SyncFragment.DEFAULT_SYNC_VALUE;
                Objects.requireNonNull(syncFragment);
                // Stores the count of included words from the word DAO.
                syncFragment.pendingCount = MainActivity.database.getWordDao().countIncluded();
                return;
            default:
                TipsFragment tipsFragment = (TipsFragment)target;
                int beginner = TipsFragment.startIndex;
                // The six rows cover contiguous ranges, each lower bound equal to the one before's
                // upper bound: 0–500, 500–1000, up to 10000–20000; each label repeats its numbers.
                tipsFragment.addProgressRow("0 - 500 Words", "Beginner (A1)", tipsFragment.w().getString(R.string.A1Description), 0, 500);
                tipsFragment.addProgressRow("500 - 1,000 Words", "Upper beginner (A2)", tipsFragment.w().getString(R.string.A2Description), 500, 1000);
                tipsFragment.addProgressRow("1,000 - 2,500 Words", "Lower intermediate (B1)", tipsFragment.w().getString(R.string.B1Description), 1000, 2500);
                tipsFragment.addProgressRow("2,500 - 5,000 Words", "Upper Intermediate (B2)", tipsFragment.w().getString(R.string.B2Description), 2500, 5000);
                tipsFragment.addProgressRow("5,000 - 10,000 Words", "Advanced (C1)", tipsFragment.w().getString(R.string.C1Description), 5000, 10000);
                tipsFragment.addProgressRow("10,000 - 20,000 Words", "Upper advanced (C2)", tipsFragment.w().getString(R.string.C2Description), 10000, 20000);
                return;
        }
    }
}
