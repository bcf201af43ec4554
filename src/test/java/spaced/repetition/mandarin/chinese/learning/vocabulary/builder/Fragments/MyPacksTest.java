/*
 * Checks the user's own word packs end to end, tapping through My Packs and Edit Pack and their
 * dialogs, and reads the results from the screen, toasts and the database. Each test starts a
 * fresh process with the intro marked seen, so launch opens Home, and the helpers chain tap
 * sequences to create a pack, open it and add words. The last test calls the dictionary parser in
 * SupportUtils directly on sample lines, swapping its static cache for a test one.
 * AppSettings.isPro is static, so free() puts it back to the unpaid state after every test.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static spaced.repetition.mandarin.chinese.learning.vocabulary.builder.AppDriver.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

import app.data.Word;
import app.util.SupportUtils;
import app.model.WordRecord;
import com.cyvalin.androidutils.Ads.BuyPaidVersionFragment;
import settings.AppSettings;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

/** My Packs and Edit Pack (jobs 15-16): the user's own packs and their words, looked up in CEDict.txt. */
@RunWith(RobolectricTestRunner.class)
public class MyPacksTest {
    private MainActivity app;

    @Before
    public void start() {
        // The intro flag must be set after newProcess, which starts from a clean process, and
        // before the launch in each test.
        newProcess();
        introSeen();
    }

    @After
    public void free() {
        // Tests switch Pro on to pass a limit; left on, it would lift the free limits in the next
        // test.
        AppSettings.isPro = false;
    }

    /** Home, then My Packs with one new pack "Food" opened for editing. */
    private void openNewPack() throws InterruptedException {
        // finishTasks lets the start's background setup finish before My Packs reads the database.
        app = launch();
        finishTasks();
        tap(app, "My Packs");
        newPack("Food", "Things to eat");
        tap(app, "Food");
    }

    private void newPack(String name, String description) throws InterruptedException {
        tap(app, "New Pack");
        // Field 0 of the pack dialog is the name and field 1 the description.
        typeInDialog(0, name);
        typeInDialog(1, description);
        tapInDialog("Save");
    }

    private void addChinese(String word) throws InterruptedException {
        tap(app, "Add Word");
        tapInDialog("Add Chinese word");
        typeInDialog(0, word);
        tapInDialog("Add");
    }

    private static String toast() {
        // Only the latest toast is returned, so each check must come straight after the action
        // that shows it.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void packIsCreatedRenamedAndDeleted() throws Exception {
        app = launch();
        finishTasks();
        tap(app, "My Packs");
        // Opening My Packs leaves a category of that name in the database.
        assertNotNull(MainActivity.database.getCategoryDao().findByName("My Packs"));
        tap(app, "New Pack");
        assertTrue(dialogTexts().contains("Create new pack"));
        typeInDialog(0, "Food");
        tapInDialog("Save");
        // Save with an empty description shows this toast and keeps the dialog open, so the
        // description is typed into the same dialog.
        assertEquals("Please enter a description", toast());
        typeInDialog(1, "Things to eat");
        tapInDialog("Save");
        assertNull(dialog());
        assertTrue(texts(app).containsAll(asList("Food", "Things to eat")));

        tap(app, "Food");
        assertTrue(shownScreen(app) instanceof EditPackFragment);
        tap(app, "Rename Pack");
        assertTrue(dialogTexts().containsAll(asList("Edit pack", "Food", "Things to eat")));
        typeInDialog(0, "Meals");
        tapInDialog("Save");
        // The edit screen's first text is the pack's title, so it shows the new name at once.
        assertEquals("Meals", texts(app).get(0));
        tap(app, "Back");
        assertTrue(texts(app).contains("Meals"));

        tap(app, "Meals");
        tap(app, "Delete Pack");
        tapInDialog("Yes");
        assertTrue(shownScreen(app) instanceof CustomPacksFragment);
        assertFalse(texts(app).contains("Meals"));
        // The pack's id is read from EditPackFragment.sessionCount; after deletion that id finds
        // no pack.
        assertNull(MainActivity.database.getPackDao().get(EditPackFragment.sessionCount));
        tap(app, "Back");
        assertTrue(shownScreen(app) instanceof HomeFragment);
    }

    @Test
    public void freeVersionHasOnePackThenBuy() throws Exception {
        app = launch();
        finishTasks();
        tap(app, "My Packs");
        newPack("Food", "Things to eat");
        // With Pro on, a second pack's dialog opens; with it off the same tap shows the one-pack
        // limit instead.
        AppSettings.isPro = true;
        tap(app, "New Pack");
        assertTrue(dialogTexts().contains("Create new pack"));
        tapInDialog("Cancel");
        AppSettings.isPro = false;
        tap(app, "New Pack");
        assertTrue(String.join(" ", dialogTexts()).contains("limited to one custom pack"));
        tapInDialog("Buy Pro");
        assertTrue(shownScreen(app) instanceof BuyPaidVersionFragment);
    }

    @Test
    public void chineseWordIsFilledFromTheDictionary() throws Exception {
        openNewPack();
        addChinese("hello");
        // "hello" is not Chinese, so the dialog stays open and the Chinese word is typed into the
        // same field.
        assertEquals("Please enter a Chinese word", toast());
        typeInDialog(0, "你好");
        tapInDialog("Add");
        // The dictionary fills the dialog with numbered pinyin and the English meaning.
        assertTrue(dialogTexts().containsAll(asList("ni3 hao3", "hello, hi")));
        tapInDialog("Save");
        assertNull(dialog());
        // The pack list shows the pinyin with tone marks and the meaning with each part
        // capitalised.
        assertTrue(texts(app).containsAll(asList("你好", "nǐ hǎo", "Hello, Hi")));
    }

    @Test
    public void englishSearchAddsTheChosenWord() throws Exception {
        openNewPack();
        tap(app, "Add Word");
        tapInDialog("Add English word");
        typeInDialog(0, "water");
        tapInDialog("Search");
        List<String> results = dialogTexts();
        // Results are ordered, and 水 must come before 西瓜 for "water".
        assertTrue(results.indexOf("水") >= 0 && results.indexOf("水") < results.indexOf("西瓜"));
        typeInDialog(0, "love");
        tapInDialog("Search");
        // A second search replaces the earlier results rather than adding to them.
        assertFalse(dialogTexts().contains("水"));
        tapInDialog("爱");
        assertTrue(dialogTexts().containsAll(asList("ai4", "to love")));
        tapInDialog("Save");
        assertTrue(texts(app).containsAll(asList("爱", "ài", "To love")));
        Word word = MainActivity.database.getWordDao().findByName("爱");
        // The stored word also takes its traditional form and tone-marked pinyin from the
        // dictionary line.
        assertEquals("愛", word.traditional);
        assertEquals("ài", word.pinyin);
    }

    @Test
    public void wordIsEditedAndRemoved() throws Exception {
        openNewPack();
        addChinese("你好");
        tapInDialog("Save");
        tap(app, "nǐ hǎo");
        assertTrue(dialogTexts().contains("Edit Word"));
        // The edit dialog's field 0 is numbered pinyin and field 1 the meaning; the list shows
        // them converted as on adding.
        typeInDialog(0, "ni2 hao3");
        typeInDialog(1, "how do you do");
        tapInDialog("Save");
        assertTrue(texts(app).containsAll(asList("ní hǎo", "How do you do")));
        assertFalse(texts(app).contains("nǐ hǎo"));

        tap(app, "ní hǎo");
        tapInDialog("Remove word");
        assertNull(dialog());
        assertFalse(texts(app).contains("你好"));
        // With the pack's only word removed, computeNextDelay for the pack's id returns 0.
        assertEquals(0, AppSettings.computeNextDelay(EditPackFragment.sessionCount, MainActivity.database));
    }

    @Test
    public void freeVersionHas25WordsAPackThenBuy() throws Exception {
        openNewPack();
        for (int id = 1; id <= 25; id++) {
            // Twenty-five word links are written straight to the database for the pack's id,
            // faster than adding them through the dialog.
            MainActivity.database.getWordPackDao().insertSession(id, EditPackFragment.sessionCount, id);
        }
        // Leaving and reopening the pack reloads its words, so Add Word sees the 25 and shows the
        // free limit.
        tap(app, "Back");
        tap(app, "Food");
        tap(app, "Add Word");
        assertTrue(String.join(" ", dialogTexts()).contains("limited to 25 words per pack"));
        tapInDialog("Buy Pro");
        assertTrue(shownScreen(app) instanceof BuyPaidVersionFragment);
    }

    // The rules the jobs rest on.

    @Test
    public void wordDialogChecksPinyinAndMeaning() throws Exception {
        openNewPack();
        addChinese("你水");
        // 你水 is not one dictionary entry, so pinyin is generated character by character and the
        // meaning is left for the user.
        assertEquals("Word not found in database. Please check the generated Pinyin and enter an English meaning", toast());
        assertTrue(dialogTexts().contains("ni3 shui3"));
        tapInDialog("Save");
        assertEquals("Please enter an english meaning", toast());
        // Clearing the pinyin after the meaning is typed checks that each field is required on its
        // own.
        typeInDialog(0, "");
        typeInDialog(1, "you water");
        tapInDialog("Save");
        assertEquals("Please enter the Pinyin for this word", toast());
        typeInDialog(0, "ni3 shui3");
        tapInDialog("Save");
        assertTrue(texts(app).containsAll(asList("你水", "nǐ shuǐ", "You water")));

        addChinese("龘");
        // 龘 gets no generated pinyin, so the toast asks for both fields.
        assertEquals("Word not found in database. Please enter Pinyin and an English meaning", toast());
    }

    @Test
    public void dictionaryLinesAreParsedAndLookedUp() {
        // The static cache holds the loaded dictionary; it is swapped for an empty map here and
        // put back in finally so other tests still find their words.
        HashMap saved = SupportUtils.CACHE;
        try {
            SupportUtils.CACHE = new HashMap();
            assertNull(SupportUtils.lookupEntry("爱"));
            // A line starting with # and a line without a bracketed reading are both skipped and
            // add nothing to the cache.
            SupportUtils.parseLineEntry("# 愛 爱 [ai4] /comment/");
            SupportUtils.parseLineEntry("no brackets here");
            assertTrue(SupportUtils.CACHE.isEmpty());
            SupportUtils.parseLineEntry("個 个 [Ge4] /individual/CL:個|个/ measure word /");
            WordRecord record = SupportUtils.lookupEntry("个");
            assertEquals("個", record.reading);
            // The parsed entry is keyed by the simplified form and keeps the traditional form in
            // reading and the lower-cased pinyin in translation.
            assertEquals("ge4", record.translation);
            // The meanings are split on the slashes and trimmed, and the CL: part is left out.
            assertArrayEquals(new String[] {"individual", "measure word"}, record.tags);
            SupportUtils.parseLineEntry("個 个 [ge4] /piece/");
            // A second line for the same simplified form replaces the earlier entry instead of
            // merging with it.
            assertArrayEquals(new String[] {"piece"}, SupportUtils.lookupEntry("个").tags);
        } finally {
            SupportUtils.CACHE = saved;
        }
    }
}
