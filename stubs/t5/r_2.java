// Stand-in for the Play Billing library's ImmutableList (renamed t5.r_2).
package t5;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A list that cannot be changed. */
public class r_2<E> extends AbstractList<E> {

    /** The empty list. */
    public static final r_2<Object> q = new r_2<>(new ArrayList<>());

    private final List<E> elements;

    r_2(List<E> elements) {
        this.elements = elements;
    }

    /** copyOf. */
    public static <E> r_2<E> y(Collection<? extends E> collection) {
        return new r_2<E>(new ArrayList<E>(collection));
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
    public p_2<E> listIterator(int index) {
        return new p_2<>(this, index);
    }
}
