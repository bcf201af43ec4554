// Stand-in for com.google.firebase.firestore.WriteBatch.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.util.CustomClassMapper;

import java.util.ArrayList;
import java.util.Map;

/** Writes to several documents, all applied together when committed. */
public final class WriteBatch {

    private final FirebaseFirestore firestore;
    private final ArrayList<DocumentReference> documents = new ArrayList<>();
    private final ArrayList<Map<String, Object>> contents = new ArrayList<>();

    public WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    /** Overwrites a document with the fields of data. */
    public WriteBatch set(DocumentReference document, Object data) {
        documents.add(document);
        contents.add(CustomClassMapper.convertToPlainJavaTypes(data));
        return this;
    }

    /** Applies the writes; the returned task has completed. */
    public Task commit() {
        // Writes land in memory at once and the returned task is already complete; Firestore's
        // commit sends them to the backend and completes later.
        synchronized (firestore) {
            for (int i = 0; i < documents.size(); i++) {
                DocumentReference document = documents.get(i);
                String path = document.getPath();
                String collectionPath = path.substring(0, path.length() - document.getId().length() - 1);
                firestore.documents(collectionPath).put(document.getId(), contents.get(i));
            }
        }
        return Tasks.forResult(null);
    }
}
