/*
 * Drives the app under Robolectric from Home's Start Lesson to Lesson Finished for each lesson
 * type. AppDriver launches the app, taps views by their label and finishes background tasks, and
 * ScreenNavigator.currentScreen shows which screen is up. Each test starts a fresh process with
 * the intro already seen and lessonSize set to 3; the static lessonSize is set back to 25
 * afterwards so it does not carry into other tests. The lesson type is written to PrefsStore
 * before launch. Answers are read from the shown fragment's answerResult or pendingTask, and their
 * effect is checked through the word DAO.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.data.PackDataSource;
import app.quiz.PinyinUtils;
import app.storage.PrefsStore;
import app.storage.ScreenNavigator;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.AppDriver;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.FlashcardFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.PinyinMeaningTestFragment;

/** From Home's Start Lesson through pack selection and a whole lesson to Lesson Finished. */
@RunWith(RobolectricTestRunner.class)
public class LessonsTest {

    @Before
    public void newProcess() {
        AppDriver.newProcess();
        AppDriver.introSeen();
        LessonSizeFragment.lessonSize = 3;
    }

    @After
    public void resetSize() {
        LessonSizeFragment.lessonSize = 25;
    }

    /** Lets card delays and background work run out. */
    private static void settle() throws InterruptedException {
        // Three rounds of idling and task draining, so that work queued by one round gets to run
        // in the next; each idle moves the main looper's clock forward 3 seconds, past the card
        // delays.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            AppDriver.finishTasks();
        }
    }

    private static boolean shows(MainActivity activity, String text) {
        return AppDriver.texts(activity).contains(text);
    }

    /** Home, Start Lesson; the first start has HSK1 switched on. */
    private static MainActivity selectPacks(int lessonType) throws InterruptedException {
        // Written before launch so the started app sees this lesson type.
        PrefsStore.putInt2("LessonType", "LastSelection", lessonType);
        MainActivity activity = AppDriver.launch();
        AppDriver.finishTasks();
        AppDriver.tap(activity, "Start Lesson");
        assertEquals("SelectPacks", ScreenNavigator.currentScreen);
        return activity;
    }

    private static PackDataSource words() {
        return MainActivity.database.getWordDao();
    }

    /** HSK1's words were all studied once and are due now, so no new-word card comes. */
    private static void studiedBefore() {
        // HSK1 is the only visible pack on a first start, so index 0 gives its id.
        int hsk1 = MainActivity.database.getPackDao().getVisiblePacks().get(0).id;
        for (app.data.Word word : settings.AppSettings.getWords(hsk1, MainActivity.database, false)) {
            // One correct guess with a rateLimit of 1000 puts every word past its review time.
            words().updateProgress(word.id, 1, 1000, 500, 600);
        }
    }

    // Switching a second pack on stores it, and Start Lesson shows the note on mixing packs once.
    @Test
    public void severalPacksShowTheMultiplePacksNoteThenTheLesson() throws InterruptedException {
        MainActivity activity = selectPacks(0);
        // Tapping HSK2 switches it on next to HSK1, giving two visible packs.
        AppDriver.tap(activity, "HSK2");
        assertEquals(2, MainActivity.database.getPackDao().getVisiblePacks().size());
        AppDriver.tap(activity, "Start Lesson");
        assertEquals("MultiplePacksInfo", ScreenNavigator.currentScreen);
        // The flag is stored once the note is shown, so later lessons skip the note.
        assertTrue(PrefsStore.getBoolean2("MultiplePacks", "InfoMessageViewed", false));
        AppDriver.tap(activity, "Continue");
        assertEquals("Flashcard", ScreenNavigator.currentScreen);
    }

    // With every pack off, the First Lesson screen switches the level's HSK packs on for 10 cards.
    @Test
    public void noPackLeadsToTheFirstLesson() throws InterruptedException {
        MainActivity activity = selectPacks(0);
        // HSK1 is on at first start, so this tap switches it off and leaves no pack on.
        AppDriver.tap(activity, "HSK1");
        AppDriver.tap(activity, "Start Lesson");
        assertEquals("FirstLesson", ScreenNavigator.currentScreen);
        AppDriver.tap(activity, "Start");
        assertEquals("Flashcard", ScreenNavigator.currentScreen);
        // Starting from First Lesson replaces the size of 3 set in newProcess with 10.
        assertEquals(10, LessonSizeFragment.lessonSize);
        assertEquals("HSK1", MainActivity.database.getPackDao().getVisiblePacks().get(0).name);
    }

    // Cards answered right and wrong are saved to Word; Lesson Finished counts them, Home leaves.
    @Test
    public void flashcardLessonRunsToLessonFinished() throws InterruptedException {
        MainActivity activity = selectPacks(0);
        AppDriver.tap(activity, "Start Lesson");
        AppDriver.tap(activity, "Continue"); // the once-only note that lesson size moved
        assertTrue(PrefsStore.getBoolean2("SizeMovedToSettings", "Seen", false));
        for (int card = 0; card < 3; card++) {
            settle();
            FlashcardFragment flashcard = (FlashcardFragment) AppDriver.shownScreen(activity);
            // count is the index of the right choice, so (right + 1) % 4 is always a wrong one,
            // with 3 wrapping to 0.
            int right = flashcard.answerResult.count;
            if (card == 1) {
                AppDriver.tap(activity, flashcard.answerResult.choices[(right + 1) % 4]);
                assertEquals("Keep going! Try another answer.", ShadowToast.getTextOfLatestToast());
            }
            String word = flashcard.answerResult.word.mandarin;
            AppDriver.tap(activity, flashcard.answerResult.choices[right]);
            // Card 1 had a wrong tap first, so the right answer after it leaves correctGuesses at
            // 0; the other cards reach 1.
            assertEquals(card == 1 ? 0 : 1, words().findByName(word).correctGuesses);
        }
        settle();
        assertEquals("LessonFinished", ScreenNavigator.currentScreen);
        // No word was familiar before the lesson, so the gain shown equals the total.
        int familiar = words().countWords(1);
        assertTrue(familiar >= 1);
        assertTrue(AppDriver.texts(activity).toString(), shows(activity, "Familiar words: " + familiar + " (+" + familiar + ")"));
        AppDriver.tap(activity, "Home");
        assertEquals("Home", ScreenNavigator.currentScreen);
    }

    // A pack of two words still gives a card: its other word is the one wrong option.
    @Test
    public void twoWordPackStillGivesACard() throws InterruptedException {
        PrefsStore.putBoolean2("SizeMovedToSettings", "Seen", true);
        MainActivity activity = selectPacks(0);
        int hsk1 = MainActivity.database.getPackDao().getVisiblePacks().get(0).id;
        List<app.data.Word> all = settings.AppSettings.getWords(hsk1, MainActivity.database, false);
        // Every HSK1 word from the third on gets updateRecall, so the lesson draws from the first
        // two words only.
        for (app.data.Word word : all.subList(2, all.size())) {
            MainActivity.database.getWordPackDao().updateRecall(word.id, hsk1);
        }
        AppDriver.tap(activity, "Start Lesson");
        settle();
        FlashcardFragment flashcard = (FlashcardFragment) AppDriver.shownScreen(activity);
        // With only one wrong option available, two of the four choices are left empty.
        assertEquals(2, Collections.frequency(Arrays.asList(flashcard.answerResult.choices), ""));
    }

    // Exam mode keeps a tally instead of saving, and Lesson Finished shows the score.
    @Test
    public void examModeTalliesAndShowsTheScore() throws InterruptedException {
        LessonSizeFragment.lessonSize = 2;
        PrefsStore.putBoolean2("ExamMode", "IsOn", true);
        PrefsStore.putBoolean2("SizeMovedToSettings", "Seen", true);
        MainActivity activity = selectPacks(0);
        AppDriver.tap(activity, "Start Lesson");
        for (int card = 0; card < 2; card++) {
            settle();
            FlashcardFragment flashcard = (FlashcardFragment) AppDriver.shownScreen(activity);
            String word = flashcard.answerResult.word.mandarin;
            // Card 0 taps choices[count], the right one; card 1 taps the next index, a wrong one,
            // so the tally reads 1 of 1 (100.0%) and then 1 of 2 (50.0%).
            AppDriver.tap(activity, flashcard.answerResult.choices[(flashcard.answerResult.count + card) % 4]);
            assertTrue(shows(activity, "1 / " + (card + 1) + " correct (" + (card == 0 ? "100" : "50") + ".0%)"));
            // Exam mode leaves correctGuesses at 0, even after a right answer.
            assertEquals(0, words().findByName(word).correctGuesses);
            AppDriver.tap(activity, "Next");
        }
        settle();
        assertTrue(AppDriver.texts(activity).toString(), shows(activity, "1 / 2 correct (50.0%)"));
    }

    // The pinyin lesson starts with the tutorial; pinyin typed with tone numbers is graded right
    // and the word moves up a level.
    @Test
    public void typedLessonAcceptsToneNumbers() throws InterruptedException {
        MainActivity activity = selectPacks(1);
        // Without this, the lesson would begin with new-word cards instead of typed ones.
        studiedBefore();
        AppDriver.tap(activity, "Start Lesson");
        assertEquals("PinyinTutorial", ScreenNavigator.currentScreen);
        AppDriver.tap(activity, "Continue");
        for (int card = 0; card < 3; card++) {
            settle();
            PinyinMeaningTestFragment test = (PinyinMeaningTestFragment) AppDriver.shownScreen(activity);
            String word = test.pendingTask.word.mandarin;
            // Types the word's pinyin as tone numbers with the spaces removed.
            test.pinyinInput.setText(PinyinUtils.toNumberedPinyin(test.pendingTask.word.pinyin).replace(" ", ""));
            AppDriver.tap(activity, "Answer");
            assertTrue(AppDriver.texts(activity).toString(), shows(activity, "Correct!"));
            // A right answer raises correctGuesses from 1, the value studiedBefore set, to at
            // least 2.
            assertTrue(words().findByName(word).correctGuesses >= 2);
            AppDriver.tap(activity, "Next");
        }
        settle();
        assertEquals("LessonFinished", ScreenNavigator.currentScreen);
    }

    // A meaning not in the dictionary is graded wrong; added to it, it then counts as right.
    @Test
    public void typedMeaningCanBeAddedToTheDictionary() throws InterruptedException {
        LessonSizeFragment.lessonSize = 1;
        MainActivity activity = selectPacks(2);
        studiedBefore();
        AppDriver.tap(activity, "Start Lesson");
        assertEquals("PinyinMeaningTest", ScreenNavigator.currentScreen);
        settle();
        PinyinMeaningTestFragment test = (PinyinMeaningTestFragment) AppDriver.shownScreen(activity);
        app.data.Word word = test.pendingTask.word;
        // studiedBefore left correctGuesses at 1. This unknown meaning is graded wrong and drops
        // it to 0; adding the meaning to the dictionary regrades the answer as right and makes it
        // 1.
        test.meaningInput.setText("Kettle");
        AppDriver.tap(activity, "Answer");
        assertEquals(0, words().findByName(word.mandarin).correctGuesses);
        AppDriver.tap(activity, "Add to Dictionary");
        List<app.data.Meaning> meanings = MainActivity.database.getWordMeaningDao().getMeanings(word.id);
        // The added meaning is stored after the word's existing meanings.
        assertEquals("Kettle", meanings.get(meanings.size() - 1).english);
        assertEquals(1, words().findByName(word.mandarin).correctGuesses);
        settle();
        assertEquals("LessonFinished", ScreenNavigator.currentScreen);
    }

    // Self-reporting: reveal pinyin then meaning, rate both remembered, and the word moves up.
    @Test
    public void selfReportingLessonRunsToLessonFinished() throws InterruptedException {
        // Each self-reporting card asks for the pinyin first, then the meaning. Each is revealed
        // with Show answer and rated Yes before Next Word.
        MainActivity activity = selectPacks(4);
        AppDriver.tap(activity, "Start Lesson");
        for (int card = 0; card < 3; card++) {
            settle();
            assertEquals("SelfReporting", ScreenNavigator.currentScreen);
            List<String> texts = AppDriver.texts(activity);
            assertTrue(texts.toString(), texts.contains("Try to remember the pinyin of this word"));
            AppDriver.tap(activity, "Show answer");
            AppDriver.tap(activity, "Yes");
            AppDriver.tap(activity, "Show answer");
            AppDriver.tap(activity, "Yes");
            AppDriver.tap(activity, "Next Word");
        }
        settle();
        assertEquals("LessonFinished", ScreenNavigator.currentScreen);
        assertTrue(words().countWords(1) >= 1);
    }
}
