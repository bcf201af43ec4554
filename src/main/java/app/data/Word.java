/*
 * A plain mutable record of a vocabulary word. Sync copies mandarin, correctGuesses and the three
 * time fields into WordEntry, and id is the key used to look up the word's meanings.
 */
package app.data;

/**
 * One row of the word table. correctGuesses is the word's level, rateLimit the time (ms) it is due
 * again, lastRecalled the time of its last correct answer and lastSeen the time it was last shown.
 */
public final class Word {
    public int id;

    public String mandarin;

    public String traditional;

    public String pinyin;

    public int correctGuesses;

    public int rank;

    public long rateLimit;

    public long lastRecalled;

    public long lastSeen;
}
