/*
 * A plain pair of a word record and a double score that ScoreComparator sorts on.
 */
package helpers;

import app.model.WordRecord;

/**
 * A dictionary entry found by the English search, with how well its best meaning matched.
 */
public final class SearchMatch {
    public WordRecord record;
    public double score;
}
