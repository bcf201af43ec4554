// Stand-in for com.google.firebase.firestore.CollectionReference (renamed refs.DocumentRef).
package refs;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Map;

/** A collection of documents: names its documents and reads them all. */
public final class DocumentRef {

    private final FirebaseFirestore firestore;
    private final String path;

    public DocumentRef(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /** The document with this id in the collection. */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(path, documentPath);
    }

    /** Reads every document of the collection (get); the task's result is a query snapshot. */
    public Task a() {
        ArrayList<x8.n_2> snapshots = new ArrayList<>();
        Map<String, Map<String, Object>> documents = firestore.documents(path);
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
                snapshots.add(new x8.n_2(document.getKey(), document.getValue()));
            }
        }
        return Tasks.e(new x8.o_2(snapshots));
    }
}
