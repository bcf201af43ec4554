// Stand-in for com.google.firebase.firestore.QuerySnapshot (renamed x8.o_2).
package x8;

import java.util.Iterator;
import java.util.List;

/** The documents a query read. */
public final class o_2 implements Iterable<n_2> {

    private final List<n_2> documents;

    public o_2(List<n_2> documents) {
        this.documents = documents;
    }

    @Override
    public Iterator<n_2> iterator() {
        return new a_2(documents.iterator());
    }

    /** The iterator over the documents. */
    public static final class a_2 implements Iterator<n_2> {

        private final Iterator<n_2> it;

        a_2(Iterator<n_2> it) {
            this.it = it;
        }

        @Override
        public boolean hasNext() {
            return it.hasNext();
        }

        @Override
        public n_2 next() {
            return it.next();
        }
    }
}
