// Stand-in for the Play Billing library's ImmutableList.
package t5;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A list that cannot be changed. */
public class ImmutableList<E> extends AbstractList<E> {

    /** The empty list. */
    public static final ImmutableList<Object> EMPTY = new ImmutableList<>(new ArrayList<>());

    private final List<E> elements;

    ImmutableList(List<E> elements) {
        this.elements = elements;
    }

    public static <E> ImmutableList<E> copyOf(Collection<? extends E> collection) {
        return new ImmutableList<E>(new ArrayList<E>(collection));
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public UnmodifiableListIterator<E> listIterator(int index) {
        return new UnmodifiableListIterator<>(this, index);
    }
}
