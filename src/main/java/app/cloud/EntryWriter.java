/*
 * Maps a local DailyTotal to a Firestore document with short field names. Firestore's object
 * mapping needs the public no-argument constructor to read snapshots back, and the copying
 * constructor fills all five fields.
 */
package app.cloud;

import app.data.DailyTotal;

/**
 * Firestore document of one daily total, stored under its date in user/<uid>/dailyTotals: a is
 * the date, b, c and d the words with at least 1, 5 and 10 correct guesses, e the words to review.
 */
public final class EntryWriter {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

    public EntryWriter() {
    }

    public EntryWriter(DailyTotal total) {
        a = total.date;
        b = total.correctGuess1;
        c = total.correctGuess5;
        d = total.correctGuess10;
        e = total.wordsToReview;
    }
}
