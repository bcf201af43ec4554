// Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot (renamed x8.n_2).
package x8;

import com.google.firebase.firestore.util.CustomClassMapper;

import java.util.Map;

/** One document read by a query: its id and fields. */
public final class n_2 {

    private final String id;
    private final Map<String, Object> fields;

    public n_2(String id, Map<String, Object> fields) {
        this.id = id;
        this.fields = fields;
    }

    public String getId() {
        return id;
    }

    /** The document as an object of the class (toObject). */
    public <T> T b(Class<T> valueType) {
        return CustomClassMapper.convertToCustomClass(fields, valueType);
    }
}
