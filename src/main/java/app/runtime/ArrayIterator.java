/*
 * Read-only forward iterator over an array, starting at index 0.
 */
package app.runtime;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator<T> implements Iterator<T>, KMappedMarker {
    public final T[] array;
    /**
     * Position of the next element; starts at 0.
     */
    public int index;

    public ArrayIterator(T[] array) {
        this.array = array;
    }

    public boolean hasNext() {
        return this.index < this.array.length;
    }

    /**
     * Past the end, index is stepped back so it stays at array.length and hasNext stays false. The
     * bounds error is then rethrown as NoSuchElementException.
     */
    public T next() {
        try {
            T element = this.array[index++];
            return element;
        } catch (ArrayIndexOutOfBoundsException e) {
            --this.index;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
