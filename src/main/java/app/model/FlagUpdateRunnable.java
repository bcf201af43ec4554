/*
 * Sets one pack's enabled flag through getPackDao().setPackEnabled, passing wordId as the id and
 * known as the value. WordDatabaseHelper.updateWordsAsync runs it on AsyncTask's executor.
 */
package app.model;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.AppDatabase;

public final class FlagUpdateRunnable implements Runnable {
    public final AppDatabase database;

    public final int wordId;
    public final boolean known;

    public FlagUpdateRunnable(AppDatabase database, int wordId, boolean known) {
        this.database = database;
        this.wordId = wordId;
        this.known = known;
    }

    public final void run() {
        AppDatabase database = this.database;
        final int wordId = this.wordId;
        final boolean known = this.known;
        database.getPackDao().setPackEnabled(wordId, known);
    }
}
