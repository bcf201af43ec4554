/*
 * Writes one answer result for a word to the app database through SpacedRepetition.recordResult;
 * ReviewScheduler.saveWordAsync runs it on a background thread.
 */
package app.study;

import app.data.Word;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

import app.model.SpacedRepetition;

public final class WordSaveRunnable implements Runnable {
    public final Word word;
    public final boolean correct;
    public final boolean studied;

    public WordSaveRunnable(Word word, boolean correct, boolean studied) {
        this.word = word;
        this.correct = correct;
        this.studied = studied;
    }

    @Override
    public final void run() {
        SpacedRepetition.recordResult(this.word, this.correct, this.studied, MainActivity.database);
    }
}
