/*
 * Runs one of several deferred actions picked by the integer type, first casting the stored target
 * to the class that action expects, so a type paired with the wrong target fails with
 * ClassCastException at the cast. Most branches read or write fragment fields or query the shared
 * MainActivity.database. Type 1 uploads unsynced daily totals to Firestore in chunked write
 * batches, type 7 hands work to the activity's UI thread, and type 3 posts a delayed flashcard
 * load. Any type not listed falls to the default branch, which treats the target as an
 * OptionsDialog.
 */
package app.bridge;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;
import android.os.Handler;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Collections;
import java.util.List;

import analytics.Analytics;
import com.google.firebase.firestore.WriteBatch;
import app.quiz.OptionsDialog;
import app.dialog.SyncFragmentTask;
import app.experiment.AppHelpers;
import app.study.FlashcardLoadRunnable;
import app.model.SyncScheduler;
import app.data.DailyTotal;
import app.util.SupportUtils;
import com.google.firebase.firestore.CollectionReference;
import app.cloud.EntryWriter;
import settings.AppSettings;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.ExamModeFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.FlashcardFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.SelfReportingTestFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.LessonFinished.LessonFinishedFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.SelectPacksFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.SyncFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;
import ui.RetryHelper;

public final class StorageTaskRunnable implements Runnable {
    /**
     * type selects the branch in run and target is the object that branch casts and acts on; both
     * are fixed at construction, so one instance always repeats the same action.
     */
    public final int type; public final Object target;
    public StorageTaskRunnable(Object f, int t) { this.type=t; this.target=f; }
    @Override public final void run() {
    switch (type) {
    // Type 0 expects a CallbackHolder and only fires its callback's onComplete.
    case 0: { CallbackHolder _h = (CallbackHolder)target; Collections.emptyList(); _h.callback.onComplete(); return; }
    case 5: { final LessonFinishedFragment LessonFinishedFragment = (LessonFinishedFragment)target;
        // Stores the most recent daily total from the DAO in the fragment's pendingResult field.
        LessonFinishedFragment.pendingResult = MainActivity.database.getDailyTotalDao().getLatest(); return; }
    case 4: { final SelfReportingTestFragment SelfReportingTestFragment = (SelfReportingTestFragment)target; SelfReportingTestFragment.moveToNext(); return; }
    case 7: { final SyncFragment SyncFragment = (SyncFragment)target;
        // The fragment's follow-up work goes through runOnUiThread as SyncFragmentTask type 1, so
        // it runs on the UI thread whichever thread ran this branch.
        SyncFragment.j().runOnUiThread(new SyncFragmentTask(SyncFragment, 1)); return; }
    case 6: { final SelectPacksFragment SelectPacksFragment = (SelectPacksFragment)target;
        MainActivity.database.getWordDao().getAll().size();
        SelectPacksFragment.categories = MainActivity.database.getCategoryDao().getAllCategories();
        return; }
    case 3: { final FlashcardFragment FlashcardFragment = (FlashcardFragment)target;
        // Exam mode suppresses the load; otherwise FlashcardLoadRunnable type 1 runs after
        // delayMillis. new Handler() binds to the calling thread's Looper, so this branch must run
        // on a thread that has one.
        if (!ExamModeFragment.isExamModeOn())
            new Handler().postDelayed(new FlashcardLoadRunnable(FlashcardFragment, 1), FlashcardFragment.delayMillis);
        return; }
    case 2: { final EditPackFragment EditPackFragment = (EditPackFragment)target; // Initialize the textboxes
        if (EditPackFragment.packAdapter != null) {
            EditPackFragment.titleView.setText(EditPackFragment.packAdapter.name);
            EditPackFragment.emptyMessage.setText(EditPackFragment.packAdapter.description);
        } else {
            // A null packAdapter leaves both text fields unchanged and only logs the sessionCount
            // value.
            Analytics.logError(new StringBuilder("Pack with Id: ").append(EditPackFragment.sessionCount).append(" was null").toString());
        }
        return; }
    case 1: { final SyncScheduler SyncScheduler = (SyncScheduler)target;
        List<DailyTotal> items = MainActivity.database.getDailyTotalDao().getUnsyncedTotals();

        // With no unsynced totals, nothing is sent and pending is not touched.
        if (!items.isEmpty()) {
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            // Every total goes under user/<user id>/dailyTotals.
            CollectionReference rootRef = firestore.collection(new StringBuilder("user/").append(AppSettings.getUserId()).append("/dailyTotals").toString());

            int BATCH_LIMIT = 500;

            SyncScheduler.syncing = false;
            // Split this into lists of 500 and then write
            SyncScheduler.pending.set((items.size() + BATCH_LIMIT - 1) / 500);
            for (int start = 0; start < items.size(); start += BATCH_LIMIT) {
                // Create a new write batch for each chunk
                int end = Math.min(start + BATCH_LIMIT, items.size());
                DailyTotal[] currentList = new DailyTotal[end-start];
                // Copies just this chunk into its own array, which the success listener for this
                // batch receives.
                for (int index = start; index < end; index++) {currentList[index - start] = items.get(index);}

                firestore.ensureClientConfigured();
                WriteBatch batch = new WriteBatch(firestore);

                // Each document id is the entry's date in decimal, and set overwrites, so syncing
                // a date again replaces its document instead of adding one.
                for (final DailyTotal list : currentList) {
                    // Add the entry to the batch for Firebase
                    batch.set(rootRef.document(Integer.toString(list.date)), new EntryWriter(list));
                }

                // Commit the batch of lists
                Task task = batch.commit();

                // Success is handled on the main thread with this chunk's entries; failures go to
                // AppHelpers.
                BatchCompleteListener postProcesTask = new BatchCompleteListener(SyncScheduler, currentList);
                c6.y_2 _tsk = (c6.y_2)task;
                _tsk.addOnSuccessListener(TaskExecutors.MAIN_THREAD, postProcesTask);

                // Add a failure handler
                _tsk.addOnFailureListener(new AppHelpers());
            }
        }

        return; }
    // Schedules TaskRunnable type 4 on the dialog's container view with a 1000 value.
    default: { final OptionsDialog dialog = (OptionsDialog)target; RetryHelper.scheduleRetry(dialog.container.layout, SupportUtils.MUTED_TINT, SupportUtils.SHADOW_ALPHA, 1000, new TaskRunnable(dialog, 4)); return; }
    }
    }
}
