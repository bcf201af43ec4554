package app.data;

/**
 * One wordPack row: the word's id and its rank in the pack; RecallDao lookups return it.
 */
public final class WordScore {
    public int rank;
    public int id;
}
