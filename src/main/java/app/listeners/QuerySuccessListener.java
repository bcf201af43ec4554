/*
 * Runs when a Firestore query completes, whether it succeeded or not, and hands the task to a
 * SyncTask on AsyncTask's executor so the result is handled off the main thread. Listener mode 0
 * builds SyncTask mode 1, and every other mode builds SyncTask mode 0; together with the owner's
 * type, that SyncTask mode decides how the result is read. The success and failure runnables are
 * passed on unchanged.
 */
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import android.os.AsyncTask;

import app.model.SyncTask;

/**
 * Completion listener of a download query: applies the finished query in the background with
 * SyncTask. Mode 0 is the words download (WordDownloader owner); any other mode the daily totals
 * (HitPathTracker owner).
 */
public final class QuerySuccessListener implements OnCompleteListener<Object> {
    public final Object owner;
    public final Runnable onSuccess;
    public final Runnable onFailure;
    public final int mode;

    public QuerySuccessListener(Object owner, Runnable onSuccess, Runnable onFailure, int mode) {
        this.owner = owner;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.mode = mode;
    }

    @Override
    public final void onComplete(Task<Object> task) {
        switch (mode) {
            case 0:
                AsyncTask.execute(new SyncTask(owner, task, onSuccess, onFailure, 1));
                return;
            default:
                AsyncTask.execute(new SyncTask(owner, task, onSuccess, onFailure, 0));
                return;
        }
    }
}
