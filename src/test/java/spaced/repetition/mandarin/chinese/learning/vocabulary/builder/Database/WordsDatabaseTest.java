/*
 * Opens Words.db through Room with the app's builder settings and checks two starting points. With
 * no file present, Room copies the bundled asset. With a hand-written version 1 file present, the
 * registered migrations must bring it to version 3. open is shared with the other database tests.
 * writeOldFile must run before open so that Room finds the old file instead of copying the asset.
 * The prepackaged test reads the HSK category, its six packs and the first pack's pending words;
 * the migration test checks that rows written under version 1 survive and that the added columns
 * read as empty.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database;

import androidx.room.Room;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.data.Category;
import app.data.DailyTotal;
import app.data.Pack;
import app.data.PackRef;
import app.data.Word;
import app.data.WordScore;

/** Words.db as MainActivity opens it: the prepackaged asset, and older files moved to version 3. */
@RunWith(RobolectricTestRunner.class)
public class WordsDatabaseTest {

    /** The builder calls of MainActivity.onCreate. */
    static AppDatabase open() {
        // The builder is given the application context, so the database is not tied to any
        // activity.
        Context context = RuntimeEnvironment.getApplication();
        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "Words.db");
        // Room copies the bundled Words.db asset only when no database file exists yet;
        // allowMainThreadQueries lets the tests query on the test thread.
        databaseBuilder.copyFromAssetPath = "Words.db";
        // Both steps are registered, so a version 1 file goes 1 to 2 and then 2 to 3; Room picks
        // migrations by their start and end versions, not by the order they were added.
        databaseBuilder.addMigrations(AppDatabase.MIGRATION_2_3);
        databaseBuilder.addMigrations(AppDatabase.MIGRATION_1_2);
        databaseBuilder.allowMainThreadQueries = true;
        return (AppDatabase) databaseBuilder.build();
    }

    @Test
    public void prepackagedFileServesTheHskPacksAndTheirWords() {
        AppDatabase db = open();
        // Room finds the implementation by its name, AppDatabase_Impl.
        assertTrue(db instanceof AppDatabase_Impl);

        // The pack ids linked to the HSK category through PackCategory; every pack that the pack
        // DAO lists must be one of them.
        Category hsk = db.getCategoryDao().findByName("HSK");
        List<Integer> packIds = new ArrayList<>();
        for (PackRef ref : db.getPackCategoryDao().getPackIdsForCategory(hsk.id)) {
            packIds.add(ref.packId);
        }
        assertEquals(6, packIds.size());
        List<String> names = new ArrayList<>();
        for (Pack pack : db.getPackDao().getAllPacks()) {
            names.add(pack.name);
            assertTrue(packIds.contains(pack.id));
        }
        // getAllPacks returns the packs in order from HSK1 to HSK6.
        assertEquals(List.of("HSK1", "HSK2", "HSK3", "HSK4", "HSK5", "HSK6"), names);
        // No pack is switched on in a fresh copy.
        assertTrue(db.getPackDao().getVisiblePacks().isEmpty());

        // get returns HSK1 here; its pending WordScore rows supply the ids passed to one
        // getWordsByIds call.
        Pack hsk1 = db.getPackDao().get();
        assertEquals("HSK1", hsk1.name);
        List<WordScore> refs = db.getWordPackDao().getPending(hsk1.id);
        int[] wordIds = new int[refs.size()];
        for (int i = 0; i < wordIds.length; i++) {
            wordIds[i] = refs.get(i).id;
        }
        List<Word> words = db.getWordDao().getWordsByIds(wordIds);
        // Enough for a lesson card with four options, each word with pinyin and meanings.
        assertTrue(words.size() >= 10);
        for (Word word : words) {
            assertFalse(word.pinyin.isEmpty());
            assertFalse(db.getWordMeaningDao().getMeanings(word.id).isEmpty());
        }
        // 你 is a fixed sample: pinyin with a tone mark, and "you" as its first meaning.
        Word ni = db.getWordDao().findByName("你");
        assertEquals("nǐ", ni.pinyin);
        assertEquals("you", db.getWordMeaningDao().getMeanings(ni.id).get(0).english);
        // A fresh copy holds no daily totals.
        assertNull(db.getDailyTotalDao().getLatest());
    }

    /**
     * A version 1 schema: it has no Pack.note and no DailyTotal.wordsToReview, which the version 3
     * checks read back as null and 0. The two INSERTs give one included pack and one unsynced
     * total for the migrations to carry over.
     */
    private static final String[] VERSION_1 = {
        "CREATE TABLE `Pack` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `description` TEXT, `paid` INTEGER NOT NULL, `wordCount` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `available` INTEGER NOT NULL, `included` INTEGER NOT NULL)",
        "CREATE UNIQUE INDEX `index_Pack_name` ON `Pack` (`name`)",
        "CREATE TABLE `Word` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mandarin` TEXT COLLATE UNICODE, `traditional` TEXT COLLATE UNICODE, `pinyin` TEXT COLLATE UNICODE, `correctGuesses` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `rateLimit` INTEGER NOT NULL, `lastRecalled` INTEGER NOT NULL, `lastSeen` INTEGER NOT NULL, `syncedWithFirestore` INTEGER NOT NULL)",
        "CREATE UNIQUE INDEX `index_Word_mandarin` ON `Word` (`mandarin`)",
        "CREATE TABLE `Category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `icon` TEXT COLLATE UNICODE, `description` TEXT, `rank` INTEGER NOT NULL)",
        "CREATE UNIQUE INDEX `index_Category_name` ON `Category` (`name`)",
        "CREATE TABLE `DailyTotal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `correctGuess1` INTEGER NOT NULL, `correctGuess5` INTEGER NOT NULL, `correctGuess10` INTEGER NOT NULL, `syncedWithFirestore` INTEGER NOT NULL)",
        "CREATE UNIQUE INDEX `index_DailyTotal_date` ON `DailyTotal` (`date`)",
        "CREATE TABLE `PackCategory` (`packId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, PRIMARY KEY(`packId`, `categoryId`))",
        "CREATE TABLE `WordMeaning` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wordId` INTEGER NOT NULL, `english` TEXT COLLATE UNICODE, `rank` INTEGER NOT NULL)",
        "CREATE INDEX `index_WordMeaning_wordId` ON `WordMeaning` (`wordId`)",
        "CREATE TABLE `WordPack` (`wordId` INTEGER NOT NULL, `packId` INTEGER NOT NULL, `rank` INTEGER NOT NULL, PRIMARY KEY(`wordId`, `packId`))",
        "INSERT INTO Pack(name, description, paid, wordCount, rank, available, included) VALUES('Old', 'kept', 0, 3, 1, 1, 1)",
        "INSERT INTO DailyTotal(date, correctGuess1, correctGuess5, correctGuess10, syncedWithFirestore) VALUES(19000, 4, 2, 1, 0)",
    };

    /** Writes a version 1 file where the app keeps Words.db. */
    private static void writeOldFile() {
        Context context = RuntimeEnvironment.getApplication();
        // Creates the databases directory so that openOrCreateDatabase has somewhere to create the
        // file.
        context.getDatabasePath("Words.db").getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("Words.db"), null);
        for (String sql : VERSION_1) {
            old.execSQL(sql);
        }
        // The stored version 1 is what makes Room run both migrations instead of treating the file
        // as current.
        old.setVersion(1);
        // Closing releases the file before Room opens it.
        old.close();
    }

    private static void assertMovedToVersion3(AppDatabase db) {
        // Opening ran the migrations and passed the schema check; the old rows are still there.
        Pack old = db.getPackDao().getVisiblePacks().get(0);
        // Old is the only visible pack because this file holds none of the shipped HSK packs; its
        // note column, added by migration, is null.
        assertEquals("Old", old.name);
        assertNull(old.note);
        DailyTotal total = db.getDailyTotalDao().getLatest();
        assertEquals(4, total.correctGuess1);
        assertEquals(0, total.wordsToReview);
        // The version is read straight from the file, apart from Room's own handle.
        SQLiteDatabase file = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("Words.db").getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
        // Version 3 shows that both migrations ran and that the file's stored version was updated.
        assertEquals(3, file.getVersion());
        file.close();
    }

    @Test
    public void version1FileIsMigratedToVersion3() {
        // Must come before open: because a file already exists, Room skips the asset copy and
        // migrates it instead.
        writeOldFile();
        assertMovedToVersion3(open());
    }
}
