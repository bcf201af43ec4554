/*
 * Does two lookups: the pack's pending scores give the word ids, and then the word table is asked
 * for those words relative to now.
 */
package utils;

import java.util.List;

import app.data.Word;
import app.data.WordScore;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.AppDatabase;

/**
 * Word lookups behind the words-to-review counts.
 */
public final class AppUtils {

    /**
     * The words of one pack that are due for review at now: studied at least once and with a
     * review time set and already passed.
     */
    public static List<Word> getWordsToReview(int packId, long now, AppDatabase database) {
        List<WordScore> entries = database.getWordPackDao().getPending(packId);
        int[] wordIds = new int[entries.size()];
        // The ids keep the order getPending returned; an empty result passes an empty array on.
        for (int i = 0; i < wordIds.length; i++) {
            wordIds[i] = entries.get(i).id;
        }
        return database.getWordDao().getByIdsSince(wordIds, now);
    }
}
