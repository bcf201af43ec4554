/*
 * Connects a Firestore batch's success callback to a background task. The syncer, the words and
 * the follow-up runnable are passed through unchanged.
 */
package listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import android.os.AsyncTask;

import app.bridge.PackStatusTask;
import app.data.Word;
import app.model.FirestoreSyncer;

/**
 * Success listener of one committed batch of words: marks them synced in the background
 * (PackStatusTask 1), which finishes the sync after the last batch.
 */
public final class SyncListener implements OnSuccessListener<Object> {
    public final FirestoreSyncer syncer;
    public final Word[] words;
    public final Runnable then;

    public SyncListener(FirestoreSyncer syncer, Word[] words, Runnable then) {
        this.syncer = syncer;
        this.words = words;
        this.then = then;
    }

    @Override
    public final void onSuccess(Object result) {
        // AsyncTask.execute runs the database work on a background executor instead of on the
        // thread that delivered the success callback.
        AsyncTask.execute(new PackStatusTask(syncer, words, then, 1));
    }
}
