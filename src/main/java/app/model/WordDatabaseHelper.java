/*
 * Static helpers over the pack tables. fetchWords turns a category's PackRef links into an id
 * array with toIntArray, then loads those Pack rows. updateWordsAsync sets a pack's enabled flag
 * on AsyncTask's executor through FlagUpdateRunnable.
 */
package app.model;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import analytics.Analytics;
import app.data.Pack;
import app.data.PackRef;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.AppDatabase;

public final class WordDatabaseHelper {

    /**
     * Collects each ref's packId in list order, keeping duplicates.
     */
    public static int[] toIntArray(List<PackRef> wordPacks) {
        ArrayList ids = new ArrayList();
        Iterator<PackRef> iterator = wordPacks.iterator();

        while (iterator.hasNext()) {
            PackRef ref = iterator.next();
            ids.add(ref.packId);
        }

        return Analytics.toIntArray(ids);
    }

    /**
     * wordId is used as a category id to look up PackRef links, then the matching packs are
     * loaded.
     */
    public static List<Pack> fetchWords(int wordId, AppDatabase database) {
        List<PackRef> refs = database.getPackCategoryDao().getPackIdsForCategory(wordId);
        return database.getPackDao().getPacksByIds(toIntArray(refs));
    }

    /**
     * Returns immediately; the write happens later on a background thread.
     */
    public static void updateWordsAsync(int wordId, boolean known, AppDatabase database) {

        AsyncTask.execute(new FlagUpdateRunnable(database, wordId, known));
    }
}
