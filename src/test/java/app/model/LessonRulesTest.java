/*
 * Robolectric tests that call the lesson rules directly: SpacedRepetition for intervals, results
 * and cleaning answers, WordSelector for picks, and PinyinUtils for tones. Each test starts as a
 * new process with the intro marked seen. Only the results test launches the app, because it reads
 * and writes words in the app's database.
 */
package app.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.Word;
import app.quiz.PinyinUtils;
import app.storage.PrefsStore;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.AppDriver;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

/** The rules the lessons rest on: review intervals, level changes, question picking, pinyin and answers. */
@RunWith(RobolectricTestRunner.class)
public class LessonRulesTest {

    @Before
    public void prefs() {
        AppDriver.newProcess();
        AppDriver.introSeen();
    }

    /**
     * Builds a bare word: the level goes into correctGuesses, the due time into rateLimit, and
     * mandarin is a name made from the id.
     */
    private static Word word(int id, int level, long due, long lastSeen) {
        Word word = new Word();
        word.id = id;
        word.mandarin = "w" + id;
        word.correctGuesses = level;
        word.rateLimit = due;
        word.lastSeen = lastSeen;
        return word;
    }

    @Test
    public void intervalsGrowWithLevelAndFollowTheSettings() {
        // Worked bounds: 15 min ±5 % is 855,000 to 945,000 ms; adding 300,000 gives 1,155,000 to
        // 1,245,000; doubling gives 2,310,000 to 2,490,000.
        long first = SpacedRepetition.nextIntervalMillis(0);
        assertTrue(first >= 2_310_000 && first <= 2_490_000);   // (15 min ±5 % + 5 min) × 2
        long top = SpacedRepetition.nextIntervalMillis(40);     // clamped to the last interval
        assertTrue(top >= (long) ((645120 * 0.95 * 60000 + 300000) * 2) && top <= (long) ((645120 * 1.05 * 60000 + 300000) * 2));
        // The bounds expect Delay 2 to triple the base minutes, so (42.75 min + 5 min) × 2 gives a
        // floor of 5,730,000 ms.
        PrefsStore.putInt2("SpacedRepetition", "Delay", 2);
        assertTrue(SpacedRepetition.nextIntervalMillis(0) >= (long) ((15 * 0.95 * 3 * 60000 + 300000) * 2));
        // This group raises the final factor from 2 to 5, so the floor becomes 14,325,000 ms.
        PrefsStore.putString2("Aug2022Tests", "Group", "WordsToReviewLess");
        assertTrue(SpacedRepetition.nextIntervalMillis(0) >= (long) ((15 * 0.95 * 3 * 60000 + 300000) * 5));
    }

    @Test
    public void answersMoveTheLevelAndAreSaved() {
        AppDriver.launch();
        Word word = MainActivity.database.getWordDao().findByName("你");
        // The same Word object is updated in place, so rateLimit is read from it, while the level
        // is read again from the database to show that it was saved.
        SpacedRepetition.recordResult(word, true, false, MainActivity.database);
        assertEquals(1, MainActivity.database.getWordDao().findByName("你").correctGuesses);
        assertTrue(word.rateLimit > System.currentTimeMillis() + 2_000_000);
        // Two wrong answers take level 1 down to 0, and the word comes due again within 5 minutes.
        SpacedRepetition.recordResult(word, false, false, MainActivity.database);
        SpacedRepetition.recordResult(word, false, false, MainActivity.database);
        assertEquals(0, MainActivity.database.getWordDao().findByName("你").correctGuesses);
        assertTrue(word.rateLimit <= System.currentTimeMillis() + 300_000);
        // The last argument set to true jumps the level straight to 10, and the tallies count it
        // as correct, which gives 2 correct and 2 incorrect.
        SpacedRepetition.recordResult(word, true, true, MainActivity.database);  // "I know this word"
        assertEquals(10, MainActivity.database.getWordDao().findByName("你").correctGuesses);
        assertEquals(2, PrefsStore.getInt2("Answers", "Correct", 0));
        assertEquals(2, PrefsStore.getInt2("Answers", "Incorrect", 0));
    }

    @Test
    public void pickingPrefersNewWordsThenDueOnes() {
        long now = System.currentTimeMillis();
        // fresh has never been seen, due came due a second ago, and later is due in 100 seconds.
        Word fresh = word(1, 0, 0, 0), due = word(2, 3, now - 1000, now - 5000), later = word(3, 3, now + 100000, now);
        ArrayList<List<Word>> lists = new ArrayList<>();
        lists.add(Arrays.asList(due, later, fresh));
        assertSame(fresh, WordSelector.pickNextWord(lists, false, true));
        // Cleared, so the next pick does not start from the word chosen above.
        WordSelector.lastWord = null;
        lists.set(0, Arrays.asList(due, later));
        assertSame(due, WordSelector.pickNextWord(lists, false, false));   // only due words
        Word seenLongAgo = word(4, 2, now + 100000, now - 9000);
        lists.set(0, Arrays.asList(later, seenLongAgo));
        // When none is due, seenLongAgo wins; it was last seen 9 seconds ago, while later was seen
        // just now.
        assertSame(seenLongAgo, WordSelector.pickNextWord(lists, false, false));  // none due
        assertTrue(WordSelector.retentionWeight(0) > WordSelector.retentionWeight(5));
    }

    @Test
    public void pinyinTonesAndTypedAnswersAreNormalised() {
        // The digit 3 gives the third-tone mark, v stands for ü, and 5 leaves the neutral tone
        // unmarked.
        assertEquals("nǐ hǎo", PinyinUtils.toToneMarks("ni3 hao3"));
        assertEquals("lǜ", PinyinUtils.toToneMarks("lv4"));
        assertEquals("ma", PinyinUtils.toToneMarks("ma5"));
        // The reverse writes 5 for an unmarked syllable and turns a bare comma into a comma and a
        // space.
        assertEquals("xue2 sheng5", PinyinUtils.toNumberedPinyin("xué sheng"));
        assertEquals("hao3, hao4", PinyinUtils.toNumberedPinyin("hǎo,hào"));
        // Cleaning lowercases and trims, drops a leading to or the and any punctuation, and drops
        // a bracketed part but leaves the space before it.
        assertEquals("go", SpacedRepetition.normalizeTerm("  To Go! "));
        assertEquals("teacher ", SpacedRepetition.normalizeTerm("The teacher (school)"));
        assertArrayEquals(new String[] {"Student"}, WordSelector.capitalizeWords(Arrays.asList(meaning("student"))));
    }

    private static app.data.Meaning meaning(String text) {
        app.data.Meaning meaning = new app.data.Meaning();
        meaning.english = text;
        return meaning;
    }
}
