// Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore).
package com.google.firebase.firestore;

/** A document's place: its collection and its id. */
public final class DocumentReference {

    private final String collectionPath;
    private final String id;

    public DocumentReference(String collectionPath, String id) {
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return collectionPath + "/" + id;
    }
}
