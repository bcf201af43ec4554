// Stand-in for the Play Billing library's ImmutableList iterator (renamed t5.p_2).
package t5;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Walks a list that cannot be changed. */
public final class p_2<E> implements ListIterator<E> {

    private final List<E> list;
    private int position;

    /**
     * Position gets no range check here, unlike Guava's iterator, which throws
     * IndexOutOfBoundsException outside 0 to size.
     */
    p_2(List<E> list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(E element) {
        throw new UnsupportedOperationException();
    }
}
