// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore): a small in-memory document store.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's database: collections of documents, each document a map of fields. There is no
 * server here; documents live in memory for the life of the process, so what a batch writes a
 * later query reads back.
 */
public final class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private Map<String, Map<String, Map<String, Object>>> collections;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        // Created on first call with no FirebaseApp set up; Firestore's getInstance throws
        // IllegalStateException when the default app is not initialized.
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** The collection at a slash-separated path. */
    public CollectionReference collection(String collectionPath) {
        ensureClientConfigured();
        return new CollectionReference(this, collectionPath);
    }

    /** Sets up the local store on first use. */
    public synchronized void ensureClientConfigured() {
        if (collections == null) {
            collections = new LinkedHashMap<>();
        }
    }

    /** The documents of a collection, by id, in the order they were first written. */
    public synchronized Map<String, Map<String, Object>> documents(String collectionPath) {
        ensureClientConfigured();
        Map<String, Map<String, Object>> documents = collections.get(collectionPath);
        if (documents == null) {
            documents = new LinkedHashMap<>();
            collections.put(collectionPath, documents);
        }
        return documents;
    }
}
