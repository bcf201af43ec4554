/*
 * Passes a finished Firestore query to FirestoreSyncTask inside
 * MainActivity.database.runInTransaction, so the row writes for one download run as a single
 * transaction. This runnable reads and writes no data itself.
 */
package app.model;

import com.google.android.gms.tasks.Task;
import java.util.Objects;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

/**
 * Forwards a FirestoreSyncTask with the same mode to MainActivity.database.n: mode 0 needs a
 * DailyTotalsDownload target, any other mode a WordDownloader.
 */
public final class SyncTask implements Runnable {
    public final Object target;
    public final Task task;
    public final Runnable onSuccess;
    public final Runnable onDone;

    /**
     * The target type must match mode, as FirestoreSyncTask expects. A mismatch throws
     * ClassCastException in run, before any transaction starts.
     */
    public SyncTask(Object target, Task task, Runnable onSuccess, Runnable onDone, int mode) {
        this.mode = mode;
        this.target = target;
        this.task = task;
        this.onSuccess = onSuccess;
        this.onDone = onDone;
    }

    public final void run() {
        switch (mode) {
            case 0: {
                DailyTotalsDownload tracker = (DailyTotalsDownload) this.target;
                Task task = this.task;
                Runnable onSuccess = this.onSuccess;
                Runnable onDone = this.onDone;
                // A null target fails here, before a transaction is opened.
                Objects.requireNonNull(tracker);
                MainActivity.database.runInTransaction(new FirestoreSyncTask(tracker, task, onSuccess, onDone, 0));
                return;
            }
            default: {
                WordDownloader downloader = (WordDownloader) this.target;
                Task task = this.task;
                Runnable onSuccess = this.onSuccess;
                Runnable onDone = this.onDone;
                Objects.requireNonNull(downloader);
                // Any non-zero mode is forwarded as 1, which FirestoreSyncTask treats as its word
                // branch.
                MainActivity.database.runInTransaction(new FirestoreSyncTask(downloader, task, onSuccess, onDone, 1));
                return;
            }
        }
    }

    /**
     * 0 selects daily totals; any other value selects words.
     */
    public final int mode;
}
