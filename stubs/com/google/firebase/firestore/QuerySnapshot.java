// Stand-in for com.google.firebase.firestore.QuerySnapshot.
package com.google.firebase.firestore;

import java.util.Iterator;
import java.util.List;

/** The documents a query read. */
public final class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {

    /**
     * Only a fixed list, with no size, metadata or query, unlike Firestore.
     */
    private final List<QueryDocumentSnapshot> documents;

    public QuerySnapshot(List<QueryDocumentSnapshot> documents) {
        this.documents = documents;
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return new a_2(documents.iterator());
    }

    /** The iterator over the documents. */
    public static final class a_2 implements Iterator<QueryDocumentSnapshot> {

        private final Iterator<QueryDocumentSnapshot> it;

        a_2(Iterator<QueryDocumentSnapshot> it) {
            this.it = it;
        }

        @Override
        public boolean hasNext() {
            return it.hasNext();
        }

        @Override
        public QueryDocumentSnapshot next() {
            // Returns the stored snapshot, whereas Firestore builds one per document.
            return it.next();
        }
    }
}
