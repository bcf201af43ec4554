// Stand-in for the Play Billing library's RegularImmutableList (renamed t5.b_2).
package t5;

import java.util.ArrayList;
import java.util.List;

/** The list kind behind ImmutableList. */
public final class b_2<E> extends r_2<E> {

    /** The empty list. */
    public static final b_2<Object> t = new b_2<>(new ArrayList<>());

    b_2(List<E> elements) {
        super(elements);
    }
}
