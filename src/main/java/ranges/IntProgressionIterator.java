/*
 * Iterates over an arithmetic sequence of ints from first to last by step. The bounds are checked
 * once in the constructor, and nextInt then counts up or down until it returns last.
 */
package ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean nextExists;
    public int nextValue;

    /**
     * The range is empty when step is positive and first > last, or when step is not positive and
     * first < last; an empty iterator starts at last with nextExists false.
     */
    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasElements = true;
        if (step > 0 ? first > last : first < last) {
            hasElements = false;
        }
        this.nextExists = hasElements;
        this.nextValue = !hasElements ? last : first;
    }

    @Override
    public final int nextInt() {
        int value = this.nextValue;
        // Reaching last clears nextExists, so last is returned once and a further call throws; for
        // 1, 5 and step 2 the values are 1, 3 and 5.
        if (value == this.last) {
            if (this.nextExists) {
                this.nextExists = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.nextValue = this.step + value;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.nextExists;
    }
}
