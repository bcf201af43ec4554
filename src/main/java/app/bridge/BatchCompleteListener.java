/*
 * Each listener holds the scheduler and the exact totals array of its own batch, so a commit marks
 * only the rows it wrote. The result object is ignored, and the work moves off the callback thread
 * through AsyncTask.execute.
 */
package app.bridge;

import com.google.android.gms.tasks.OnSuccessListener;
import android.os.AsyncTask;

import app.data.DailyTotal;
import app.model.SyncScheduler;

/**
 * Success listener of one committed batch of daily totals: marks them synced in the background
 * (BackgroundTask 1).
 */
public final class BatchCompleteListener implements OnSuccessListener<Object> {
    public final SyncScheduler scheduler;
    public final DailyTotal[] totals;

    public BatchCompleteListener(SyncScheduler scheduler, DailyTotal[] totals) {
        this.scheduler = scheduler;
        this.totals = totals;
    }

    @Override
    public final void onSuccess(Object result) {
        AsyncTask.execute(new BackgroundTask(scheduler, totals, 1));
    }
}
