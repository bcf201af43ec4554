/*
 * Orders Word objects by ascending correctGuesses, returning -1, 0 or 1, with equal counts
 * comparing as equal.
 */
package app.data;

import java.util.Comparator;

public final class GuessCountComparator implements Comparator<Word> {
    @Override
    public final int compare(Word a, Word b) {
        return a.correctGuesses < b.correctGuesses ? -1 :
                a.correctGuesses == b.correctGuesses ? 0 : 1;
    }
}
