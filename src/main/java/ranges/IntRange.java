/*
 * Represents a closed int range with step 1, built on IntProgression. Any range with first > last
 * counts as empty, and all empty ranges are equal to each other and share one hash code.
 */
package ranges;

public final class IntRange extends IntProgression {
    public static final Companion COMPANION = new Companion();
    /**
     * Bounds 1 and 0 make this range empty; toString still gives "1..0".
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Two empty ranges are equal regardless of their bounds.
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                int i = this.first;
                IntRange intRange = (IntRange) obj;
                if (i != intRange.first || this.last != intRange.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // Every empty range returns -1, which keeps hashCode consistent with equals; for a
            // non-empty range, 2..5 gives 2 * 31 + 5 = 67.
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public static final class Companion {
    }
}
