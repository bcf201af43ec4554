/*
 * Sets a word's progress directly to a given level: it writes the level, next due time and seen
 * times to the database, then marks the word as not yet synced.
 */
package app.study;

import app.data.Word;
import app.storage.PrefsStore;

import java.util.Random;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.AppDatabase;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

import app.model.SpacedRepetition;

public final class WordSyncRunnable implements Runnable {
    public final Word word;
    public final int level;

    public WordSyncRunnable(Word word, int level) {
        this.word = word;
        this.level = level;
    }

    @Override
    public final void run() {
        Word word = this.word;
        int level = this.level;
        AppDatabase database = MainActivity.database;
        Random random = SpacedRepetition.RANDOM;
        long currentTimeMillis = System.currentTimeMillis();
        word.correctGuesses = level;
        // The next due time is now plus the interval for level - 1; for example, level 1 uses
        // nextIntervalMillis(0).
        word.rateLimit = SpacedRepetition.nextIntervalMillis(level - 1) + currentTimeMillis;
        // All three time fields share one timestamp, so they match exactly.
        word.lastRecalled = currentTimeMillis;
        word.lastSeen = currentTimeMillis;
        // Only these four progress fields are written, matched by the word's id.
        database.getWordDao().updateProgress(word.id, word.correctGuesses, word.rateLimit, word.lastRecalled, word.lastSeen);
        // The flag is cleared after the local write, marking this change as still to be sent on.
        PrefsStore.putBoolean2("Synced", "WordFirestore", false);
    }
}
