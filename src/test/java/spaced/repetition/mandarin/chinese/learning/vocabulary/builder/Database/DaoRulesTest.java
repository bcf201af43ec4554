/*
 * Checks the query rules of the word, daily-total and link DAOs on the database that
 * WordsDatabaseTest.open builds, reopened before every test. dueWordsAndProgress writes progress
 * for three known words, then reads back the due list, the counts and the upload flags.
 * dailyTotalUpsert takes one date through insert, update, a downloaded merge and marking as
 * synced. insertGuards checks that each insert returns a positive row id the first time and -1 for
 * a duplicate. Within a test each check depends on the writes before it, so their order matters.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.data.DailyTotal;
import app.data.DailyTotalDao;
import app.data.PackDataSource;
import app.data.Word;

/** The DAO rules that lessons, stats and sync rest on, on the shipped word database. */
@RunWith(RobolectricTestRunner.class)
public class DaoRulesTest {
    /**
     * Assigned by openDatabase before each test method runs.
     */
    private AppDatabase db;

    @Before
    public void openDatabase() {
        db = WordsDatabaseTest.open();
    }

    /**
     * Keeps the DAO's order, so the assertions compare directly against List.of.
     */
    private static List<Integer> ids(List<Word> words) {
        List<Integer> ids = new ArrayList<>();
        for (Word word : words) {
            ids.add(word.id);
        }
        return ids;
    }

    @Test
    public void dueWordsAndProgress() {
        PackDataSource words = db.getWordDao();
        // The words are looked up by their characters, so the test does not depend on row ids in
        // the shipped file.
        int a = words.findByName("你").id, b = words.findByName("好").id, c = words.findByName("水").id;
        words.updateProgress(a, 2, 1000, 500, 600);  // due before now
        words.updateProgress(b, 2, 5000, 500, 600);  // due later
        words.updateProgress(c, 0, 900, 0, 600);     // never answered correctly
        // At time 2000 only a is due: b's rateLimit of 5000 is still ahead, and c has a rateLimit
        // of 900 but no correct guess, which keeps it out.
        assertEquals(List.of(a), ids(words.getByIdsSince(new int[]{a, b, c}, 2000)));
        // At time 1000 nothing is due, so a rateLimit equal to the given time does not count as
        // past.
        assertTrue(ids(words.getByIdsSince(new int[]{a, b, c}, 1000)).isEmpty());

        Word saved = words.getWordById(a);
        assertEquals(2, saved.correctGuesses);
        assertEquals(1000, saved.rateLimit);
        assertEquals(500, saved.lastRecalled);
        assertEquals(600, saved.lastSeen);
        // Gives 2 because a and b have 2 correct guesses and c has 0; no word reaches 5.
        assertEquals(2, words.countWords(1));
        assertEquals(0, words.countWords(5));

        // Words with progress wait for upload until marked synced; a downloaded count never lowers one.
        assertEquals(List.of(a, b, c), ids(words.getAll()));
        // Once a and b are marked, getAll returns only c, the word with progress that is still
        // waiting for upload.
        words.markInclude(new int[]{a, b});
        assertEquals(List.of(c), ids(words.getAll()));
        // 好 keeps its stored 2 against a downloaded 1, while 水 rises from 0 to 7.
        words.updateStats("好", 1, 1, 1, 1);
        assertEquals(2, words.getWordById(b).correctGuesses);
        words.updateStats("水", 7, 7000, 7000, 7000);
        assertEquals(7, words.getWordById(c).correctGuesses);
        // Three rows count as included at this point, and resetAllSyncedFlags clears every one of
        // them.
        assertEquals(3, words.countIncluded());
        words.resetAllSyncedFlags();
        assertEquals(0, words.countIncluded());
    }

    @Test
    public void dailyTotalUpsert() {
        DailyTotalDao totals = db.getDailyTotalDao();
        assertFalse(totals.existsForDate(100));
        // A new date gives a positive row id; a second insert for the same date gives -1.
        assertTrue(totals.insertUnsynced(100, 5, 2, 1, 9) > 0);
        assertEquals(-1, totals.insertUnsynced(100, 6, 2, 1, 9));
        assertTrue(totals.existsForDate(100));
        // Overwrites day 100 in place: correctGuess1 becomes 8 and the last argument, read back as
        // wordsToReview, becomes 4.
        totals.updateUnsynced(100, 8, 3, 1, 4);
        totals.insertUnsynced(102, 9, 3, 1, 4);

        DailyTotal latest = totals.getLatest();
        assertEquals(102, latest.date);
        assertTrue(latest.id > 0);
        // getLatestUpTo returns the newest row dated on or before its argument: 101 falls back to
        // 100 because 102 is later, and 99 comes before every row, so it gives null.
        DailyTotal day101 = totals.getLatestUpTo(101);
        assertEquals(100, day101.date);
        assertEquals(8, day101.correctGuess1);
        assertEquals(4, day101.wordsToReview);
        assertNull(totals.getLatestUpTo(99));

        // A downloaded total replaces the stored one only if it has at least as many words.
        totals.updateSynced(100, 7, 0, 0, 0);
        // 7 is fewer than the stored 8, so the row keeps 8; 11 is more, so it replaces it.
        assertEquals(8, totals.getLatestUpTo(100).correctGuess1);
        totals.updateSynced(100, 11, 0, 0, 0);
        assertEquals(11, totals.getLatestUpTo(100).correctGuess1);
        // One of the two rows is still unsynced after the downloaded update of day 100; passing
        // its id to markSynced leaves none.
        List<DailyTotal> unsynced = totals.getUnsyncedTotals();
        assertEquals(1, unsynced.size());
        totals.markSynced(new int[]{unsynced.get(0).id});
        assertTrue(totals.getUnsyncedTotals().isEmpty());
    }

    @Test
    public void insertGuards() {
        PackDataSource words = db.getWordDao();
        // The spaces around the characters and the pinyin are trimmed, so the word is found again
        // as 熊猫.
        long id = words.insertPack(" 熊猫 ", "熊貓", " xióng māo ");
        assertTrue(id > 0);
        assertEquals("熊猫", words.findByName("熊猫").mandarin);
        // The same characters a second time give -1 instead of a row id.
        assertEquals(-1, words.insertPack("熊猫", "", ""));

        assertTrue(db.getWordMeaningDao().insertMeaning((int) id, "panda", 0) > 0);
        // Meanings that differ only in letter case count as duplicates for the same word, and pack
        // names behave the same way.
        assertEquals(-1, db.getWordMeaningDao().insertMeaning((int) id, "Panda", 1));

        long pack = db.getPackDao().insertPack("Animals", "my words");
        assertTrue(pack > 0);
        assertEquals(-1, db.getPackDao().insertPack("animals", "again"));
        // The default category can be inserted once; the category named My Packs is then linked to
        // the new pack.
        assertTrue(db.getCategoryDao().insertDefaultCategory() > 0);
        assertEquals(-1, db.getCategoryDao().insertDefaultCategory());
        int myPacks = db.getCategoryDao().findByName("My Packs").id;
        assertTrue(db.getPackCategoryDao().insertPackCategory((int) pack, myPacks) > 0);
        assertEquals(-1, db.getPackCategoryDao().insertPackCategory((int) pack, myPacks));
        // A word joins a pack once; a second insertSession for the same pair gives -1 even when
        // the third argument differs.
        assertTrue(db.getWordPackDao().insertSession((int) id, (int) pack, 1) > 0);
        assertEquals(-1, db.getWordPackDao().insertSession((int) id, (int) pack, 2));
        assertTrue(db.getWordPackDao().exists((int) id, (int) pack));
    }
}
