// Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot.
package com.google.firebase.firestore;

import com.google.firebase.firestore.util.CustomClassMapper;

import java.util.Map;

/** One document read by a query: its id and fields. */
public final class QueryDocumentSnapshot {

    private final String id;
    private final Map<String, Object> fields;

    public QueryDocumentSnapshot(String id, Map<String, Object> fields) {
        this.id = id;
        this.fields = fields;
    }

    public String getId() {
        return id;
    }

    /** The document as an object of the class. */
    public <T> T toObject(Class<T> valueType) {
        return CustomClassMapper.convertToCustomClass(fields, valueType);
    }
}
