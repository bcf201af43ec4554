package app.data;

/**
 * Pairs a rank with a correct-guess count; RecallDao lookups return it.
 */
public final class WordScore {
    public int rank;
    public int correctGuesses;
}
