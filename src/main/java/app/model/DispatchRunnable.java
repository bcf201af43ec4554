/*
 * Runs one of several database or UI jobs chosen by taskId, casting the single target argument to
 * whatever that job works on. Most branches read through the DAOs of MainActivity.database and
 * store the result in fields of the target fragment, so a caller must pass the taskId that matches
 * the target's type. Branch 0 only runs a wrapped Runnable; FirestoreSyncer.startSync uses it to
 * run its callback half a second later when there is no network.
 */
package app.model;

import app.data.DailyTotal;
import app.data.Meaning;
import app.data.Pack;
import app.data.Word;

import settings.AppSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.ExamModeFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.FirstLessonFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.PinyinMeaningTestFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.SelfReportingTestFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.LessonFinished.LessonFinishedFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.LessonSizeFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.PackStatusFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.SyncFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.TipsFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

public final class DispatchRunnable implements Runnable {

    /**
     * Values 0 to 8 pick a case, and every other value falls through to the TipsFragment branch.
     */
    public final int taskId;
    public final Object target;

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                ((Runnable) target).run();
                break;
            case 1:
                EditPackFragment fragment = ((EditPackFragment) target);
                List<Word> tmpList = AppSettings.getWords(
                        EditPackFragment.sessionCount, MainActivity.database, true);
                // A new list replaces the old one, so the fragment never keeps questions from an
                // earlier load.
                fragment.wordList = new ArrayList<>();

                for (Word w : tmpList) {
                    WordQuestion question = new WordQuestion();
                    question.word = w;
                    List<Meaning> meanings = MainActivity.database.getWordMeaningDao().getMeanings(w.id);
                    // Only answers and word are filled, so hints stays null for these questions.
                    question.answers = WordSelector.capitalizeWords(meanings);
                    fragment.wordList.add(question);
                }
                break;
            case 2:
                FirstLessonFragment firstLessonFragment = (FirstLessonFragment) target;
                // The category named "HSK" must exist, because its id is read straight from the
                // lookup.
                List<Pack> categories = WordDatabaseHelper.fetchWords(MainActivity.database.getCategoryDao().findByName("HSK").id, MainActivity.database);

                // The bound is inclusive: a selectedIndex of 2 updates the first three packs, so
                // categories must hold at least selectedIndex + 1 entries.
                for (int l = 0; l <= firstLessonFragment.levelOptions.selectedIndex; l++) {
                    Pack pack = categories.get(l);
                    WordDatabaseHelper.updateWordsAsync(pack.id, true, MainActivity.database);
                }
                break;
            case 3:
                PinyinMeaningTestFragment pinyinMeaningTestFragment = (PinyinMeaningTestFragment) target;
                // One per 25 lesson words, rounded up: a lessonSize of 60 gives ceil(2.4) = 3, and
                // a lessonSize of 0 gives 0, which makes rememberedLast always false.
                int max = (int) Math.ceil(LessonSizeFragment.lessonSize / 25.0);
                // True only while correctCount is below that limit, and even then only on a coin
                // flip; it is passed to buildQuestion as favourRecentlyAdded.
                boolean rememberedLast = PinyinMeaningTestFragment.correctCount < max && PinyinMeaningTestFragment.random.nextBoolean();
                // New words are allowed only when the current card is at randomOffset. In exam
                // mode the pick is uniformly random instead.
                boolean newWordIsOkay = PinyinMeaningTestFragment.randomOffset == PinyinMeaningTestFragment.currentCard;
                pinyinMeaningTestFragment.pendingTask = WordSelector.buildQuestion(MainActivity.database, rememberedLast, newWordIsOkay, ExamModeFragment.isExamModeOn());
                break;
            case 4:
                ((SelfReportingTestFragment) target).moveToNext();
                break;
            case 5:
                ((LessonFinishedFragment) target).syncStatusController.showSyncFailed();
                break;
            case 6:
                PackStatusFragment packStatusFragment = (PackStatusFragment) target;
                // Selects the first category, so getAllCategories() must not be empty.
                packStatusFragment.selectedPack = (packStatusFragment.packs = MainActivity.database.getCategoryDao().getAllCategories()).get(0);
                break;
            case 7:
                ((AtomicInteger) target).set(MainActivity.database.getPackDao().getVisiblePacks().size());
                break;
            case 8:
                SyncFragment syncFragment = (SyncFragment) target;
                // The dialog is dismissed only if it exists and is showing, but the sync state is
                // refreshed in every case.
                if (syncFragment.progressDialog != null && syncFragment.progressDialog.isShowing()) {
                    syncFragment.progressDialog.dismiss();
                }
                syncFragment.refreshSyncState();
                break;
            default:
                TipsFragment tipsFragment = (TipsFragment) target;
                DailyTotal dailyTotal = MainActivity.database.getDailyTotalDao().getLatest();

                // When there is no DailyTotal row, the score falls back to 0.
                if (dailyTotal != null) {
                    tipsFragment.score = dailyTotal.correctGuess5;
                } else {
                    tipsFragment.score = 0;
                }
        }
    }

    /**
     * The target comes first and the task id second, as in new DispatchRunnable(callback, 0).
     */
    public DispatchRunnable(Object obj, int i) {
        taskId = i;
        this.target = obj;
    }
}
