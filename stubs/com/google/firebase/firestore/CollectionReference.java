// Stand-in for com.google.firebase.firestore.CollectionReference.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Map;

/** A collection of documents: names its documents and reads them all. */
public final class CollectionReference {

    private final FirebaseFirestore firestore;
    private final String path;

    public CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /** The document with this id in the collection. */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(path, documentPath);
    }

    /** Reads every document of the collection; the task's result is a query snapshot. */
    public Task get() {
        // The task is already complete when returned, built from the in-process map; Firestore's
        // get() reads the server or cache and completes later.
        ArrayList<QueryDocumentSnapshot> snapshots = new ArrayList<>();
        Map<String, Map<String, Object>> documents = firestore.documents(path);
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
                snapshots.add(new QueryDocumentSnapshot(document.getKey(), document.getValue()));
            }
        }
        return Tasks.forResult(new QuerySnapshot(snapshots));
    }
}
