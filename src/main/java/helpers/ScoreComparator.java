/*
 * Sorts by descending score, e.g. 0.9 before 0.4, by swapping the arguments to Double.compare.
 */
package helpers;

import java.util.Comparator;

/**
 * Orders search matches best first.
 */
public final class ScoreComparator implements Comparator<SearchMatch> {
    @Override
    public int compare(SearchMatch first, SearchMatch second) {
        return Double.compare(second.score, first.score);
    }
}
