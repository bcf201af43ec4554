/*
 * Either runs a held callback after releasing a lock, or uploads every stored Word to the words
 * collection under the user id from AppSettings in write batches of up to 500. The upload sets the
 * syncer's pending counter to the batch count before any commit. Each batch's success listener and
 * failure handler receive the syncer, so completion is tracked per batch. An empty word table
 * skips Firestore and reports done immediately.
 */
package app.bridge;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

import callback.Action;
import app.data.Word;
import com.google.firebase.firestore.WriteBatch;
import app.cloud.WordEntry;
import listeners.SyncListener;
import com.google.firebase.firestore.CollectionReference;
import app.model.FirestoreSyncer;
import settings.AppSettings;
import sync.Lock;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

public final class FirestoreSyncTask implements Runnable {

    public final int branch;

    public final Object first;

    public final Object second;

    public final Object third;

    public FirestoreSyncTask(Object first, Object second, Object third, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (branch) {
            case 0:
                CallbackHolder holder = (CallbackHolder) first;
                Lock l = (Lock) second;
                PendingList pl = (PendingList) third;
                final Action action = holder.action;
                // The lock is released before the action, so the action runs with the lock already
                // free.
                l.release();
                final ArrayList<?> feeds = pl.list;
                action.perform();
                break;
            default:
                FirestoreSyncer w = (FirestoreSyncer) first;
                Runnable then = (Runnable) second;
                Runnable end = (Runnable) third;
                List<Word> words = MainActivity.database.getWordDao().getAll();
                if (words.isEmpty()) {
                    // With no words, nothing is written and onSyncDone receives then directly.
                    w.onSyncDone(then);
                } else {
                    final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                    CollectionReference wordsRef = firestore.collection("user/" + AppSettings.getUserId() + "/words");
                    final int BATCH_SIZE = 500;
                    // finished and pendingCount are reset before the first commit, so a listener
                    // that fires early already sees the full count.
                    w.finished = false;
                    // Ceiling division: 1201 words give (1201 + 499) / 500 = 3 batches of 500, 500
                    // and 201 words.
                    int totalBatches = (words.size() + BATCH_SIZE - 1) / BATCH_SIZE;
                    w.pendingCount.set(totalBatches);
                    // One write batch per chunk of words
                    for (int i = 0; i < words.size(); i += BATCH_SIZE) {
                        int end0 = Math.min(i + BATCH_SIZE, words.size());
                        Word[] batch = new Word[end0 - i];
                        for (int inner = i; inner < end0; ++inner) {
                            batch[inner - i] = words.get(inner);
                        }
                        firestore.ensureClientConfigured();

                        WriteBatch writer = new WriteBatch(firestore);
                        for (Word word : batch) {
                            // Each document id is the word's mandarin text, so two words with the
                            // same text write to the same document and the later set wins.
                            writer.set(wordsRef.document(word.mandarin), new WordEntry(word));
                        }

                        c6.y_2 task = (c6.y_2) writer.commit();
                        // Success is delivered on the main thread together with this batch's words
                        // and then; a failure goes to FailureHandler with end.
                        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new SyncListener(w, batch, then));
                        task.addOnFailureListener(new FailureHandler(w, end));
                    }
                }
        }
    }
}
