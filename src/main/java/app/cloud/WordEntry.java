/*
 * Copies the five synced fields of a Word into a Firestore document object with one-letter names.
 * The empty public constructor is what Firestore's object mapping needs to read documents back
 * into this class.
 */
package app.cloud;

import app.data.Word;

/**
 * Firestore document of one word's progress in user/<uid>/words: a is the word (mandarin), b its
 * correct guesses, c the time it is due, d the time of its last correct answer, e the time it
 * was last seen.
 */
public final class WordEntry {
    public String a;
    public int b;
    public long c;
    public long d;
    public long e;

    public WordEntry() {
    }

    public WordEntry(Word word) {
        a = word.mandarin;
        b = word.correctGuesses;
        c = word.rateLimit;
        d = word.lastRecalled;
        e = word.lastSeen;
    }
}
