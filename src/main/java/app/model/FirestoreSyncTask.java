/*
 * Applies the documents of a finished Firestore query to the local database. Mode 0 casts target
 * to DailyTotalsDownload and upserts each EntryWriter into daily totals. Any other mode casts it
 * to WordDownloader and passes each WordEntry to the word stats update. SyncTask runs this inside
 * MainActivity.database.runInTransaction, so one query's writes go through one transaction.
 * Success sets a per-kind downloaded flag under WordFirestore when at least one document arrived,
 * then runs onSuccess. Failure records the exception to Crashlytics and runs onDone.
 */
package app.model;

import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.android.gms.tasks.Task;
import java.util.Objects;

import app.cloud.EntryWriter;
import app.cloud.WordEntry;
import app.data.DailyTotalDao;
import app.storage.PrefsStore;
import app.util.SupportUtils;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

public final class FirestoreSyncTask implements Runnable {

    public final Task task;
    public final Runnable onSuccess;
    public final Runnable onDone;

    /**
     * target must match mode, or run throws ClassCastException. An unfinished task reports
     * isSuccessful false, so it takes the failure path.
     */
    public FirestoreSyncTask(Object target, Task task, Runnable onSuccess, Runnable onDone, int mode) {
        this.mode = mode;
        this.target = target;
        this.task = task;
        this.onSuccess = onSuccess;
        this.onDone = onDone;
    }

    public void run() {
        switch (mode) {
            case 0: {
                DailyTotalsDownload tracker = (DailyTotalsDownload) this.target;
                Task task = this.task;
                Runnable success = this.onSuccess;
                Runnable onDone = this.onDone;
                // The tracker is only null-checked; none of its state is read in this branch.
                Objects.requireNonNull(tracker);
                DailyTotalDao totals = MainActivity.database.getDailyTotalDao();

                if (task.isSuccessful()) {
                    // The iterator is cast to QuerySnapshot.a_2 before use; any other iterator
                    // class would throw ClassCastException here.
                    QuerySnapshot.a_2 snapshots = (QuerySnapshot.a_2) ((QuerySnapshot) task.getResult()).iterator();
                    boolean downloaded = false;

                    while (snapshots.hasNext()) {
                        Object document = ((QueryDocumentSnapshot) snapshots.next()).toObject(EntryWriter.class);
                        // Each document must map to a non-null EntryWriter before its fields are
                        // read.
                        SupportUtils.checkArgumentWithMessage(document != null,
                                "Object in a QueryDocumentSnapshot should be non-null");
                        EntryWriter entry = (EntryWriter) document;

                        // Upsert keyed by field a: an existing row for that day is overwritten,
                        // otherwise one is inserted. Duplicate days within one result overwrite
                        // each other in iteration order. The Synced DAO calls are used here, while
                        // SpacedRepetition.addDailyTotal uses the Unsynced ones.
                        boolean exists = totals.existsForDate(entry.a);
                        if (exists) {
                            totals.updateSynced(entry.a, entry.b, entry.c, entry.d, entry.e);
                        } else {
                            totals.insertSynced(entry.a, entry.b, entry.c, entry.d, entry.e);
                        }

                        downloaded = true;
                    }

                    // An empty result leaves DailyTotalDownloaded untouched but still counts as
                    // success and runs onSuccess.
                    if (downloaded) {
                        PrefsStore.putBoolean2("DailyTotalDownloaded", "WordFirestore", true);
                    }

                    if (success != null) {
                        success.run();
                    }
                    return;
                }
                // On failure onSuccess is never called; the task's exception is recorded, then
                // onDone runs if given.
                FirebaseCrashlytics.getInstance().recordException(task.getException());
                if (onDone != null) {
                    onDone.run();
                }
                return;
            }
            default: {
                WordDownloader downloader = (WordDownloader) this.target;
                Task task = this.task;
                Runnable success = this.onSuccess;
                Runnable onDone = this.onDone;
                Objects.requireNonNull(downloader);

                if (task.isSuccessful()) {
                    QuerySnapshot.a_2 snapshots = (QuerySnapshot.a_2) ((QuerySnapshot) task.getResult()).iterator();
                    boolean downloaded = false;

                    while (snapshots.hasNext()) {
                        Object document = ((QueryDocumentSnapshot) snapshots.next()).toObject(WordEntry.class);
                        SupportUtils.checkArgumentWithMessage(document != null,
                                "Object in a QueryDocumentSnapshot should be non-null");
                        WordEntry entry = (WordEntry) document;

                        // There is no existence check or insert path here; each entry goes
                        // straight to updateStats, keyed by its first field.
                        MainActivity.database.getWordDao().updateStats(entry.a, entry.b, entry.c, entry.d, entry.e);

                        downloaded = true;
                    }

                    // WordsDownloaded is set only when at least one word document was processed.
                    if (downloaded) {
                        PrefsStore.putBoolean2("WordsDownloaded", "WordFirestore", true);
                    }

                    if (success != null) {
                        success.run();
                    }
                    return;
                }
                FirebaseCrashlytics.getInstance().recordException(task.getException());
                if (onDone != null) {
                    onDone.run();
                }
                return;
            }
        }
    }

    /**
     * 0 selects the daily-totals branch; any other value selects the word branch.
     */
    public final int mode;
    /**
     * Holds a DailyTotalsDownload or a WordDownloader depending on mode; it is stored as Object
     * and cast in run.
     */
    public final Object target;
}
