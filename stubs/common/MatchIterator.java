// Stand-in for Guava's Splitter.SplittingIterator: the pieces between the pattern's matches.
package common;

import java.util.Arrays;
import java.util.Iterator;

public final class MatchIterator implements Iterator<String> {
    private final Iterator<String> pieces;

    public MatchIterator(Object strategy, Pattern pattern, CharSequence sequence) {
        // Strategy is ignored: no Guava trimming, empty omission or limit.
        this.pieces = Arrays.asList(pattern.regex.split(sequence, -1)).iterator();
    }

    @Override
    public boolean hasNext() {
        return pieces.hasNext();
    }

    @Override
    public String next() {
        return pieces.next();
    }
}
