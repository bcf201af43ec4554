/*
 * Sets progress on three HSK words relative to the real clock, then checks that the due-word count
 * agrees across AppUtils.getWordsToReview, the per-pack and overall counts of
 * ApkSignatureVerifier, and the wordsToReview that SpacedRepetition.addDailyTotal stores. The
 * static MainActivity.database is pointed at the opened database before any count is taken. A
 * second due word, added only to pack 2, then shows the counts moving together.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.PackDataSource;
import app.model.SpacedRepetition;
import app.signing.ApkSignatureVerifier;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;
import utils.AppUtils;

/** The words-to-review counts of Home, the pack list and the daily totals, over the word database. */
@RunWith(RobolectricTestRunner.class)
public class WordsToReviewTest {

    // A word is due once studied and its review time has passed; one in two packs counts once in the total.
    @Test
    public void dueWordsCountedPerPackAndOnceOverall() {
        AppDatabase db = WordsDatabaseTest.open();
        MainActivity.database = db;
        PackDataSource words = db.getWordDao();
        // Every progress time is an offset from this value, so the due checks do not depend on the
        // date the test runs.
        long now = System.currentTimeMillis();
        int hao = words.findByName("好").id, ni = words.findByName("你").id, shui = words.findByName("水").id;
        words.updateProgress(ni, 2, now - 60000, now - 120000, now - 120000);    // due
        words.updateProgress(hao, 3, now + 3600000, now, now);                  // due later
        words.updateProgress(shui, 0, now - 60000, 0, now - 120000);           // never answered right
        db.getWordPackDao().insertSession(ni, 2, 13);                           // 你 also in HSK2

        // Only 你 is due in pack 1: 好's review time is an hour ahead, and 水 has never had a correct
        // guess.
        assertEquals(ni, AppUtils.getWordsToReview(1, now, db).get(0).id);
        // Packs 1 and 2 both count 你, yet the overall count is 1, so a word in two packs is
        // counted once.
        assertEquals(1, ApkSignatureVerifier.getWordsToReviewIndividualPackCount(1));
        assertEquals(1, ApkSignatureVerifier.getWordsToReviewIndividualPackCount(2));
        assertEquals(0, ApkSignatureVerifier.getWordsToReviewIndividualPackCount(3));
        assertEquals(1, ApkSignatureVerifier.getWordsToReviewCount(db));

        // Word 13 is a second due word, in pack 2 only, so both the pack 2 count and the total
        // rise to 2.
        words.updateProgress(13, 1, now - 1000, now - 2000, now - 2000);         // first word of HSK2
        assertEquals(2, ApkSignatureVerifier.getWordsToReviewIndividualPackCount(2));
        assertEquals(2, ApkSignatureVerifier.getWordsToReviewCount(db));

        // The day's total row records the same count.
        SpacedRepetition.addDailyTotal(db);
        assertEquals(2, db.getDailyTotalDao().getLatest().wordsToReview);
    }
}
