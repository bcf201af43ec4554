// Stand-in for the Play Billing library's RegularImmutableList.
package t5;

import java.util.ArrayList;
import java.util.List;

/** The list kind behind ImmutableList. */
public final class RegularImmutableList<E> extends ImmutableList<E> {

    /** The empty list. */
    public static final RegularImmutableList<Object> EMPTY = new RegularImmutableList<>(new ArrayList<>());

    RegularImmutableList(List<E> elements) {
        super(elements);
    }
}
