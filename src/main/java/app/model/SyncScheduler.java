/*
 * When signed in, scheduleSync starts a StorageTaskRunnable on AsyncTask's executor at once. It
 * also posts a TaskRunnable 10 seconds later on a Handler bound to the calling thread.
 */
package app.model;

import android.os.AsyncTask;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicInteger;

import settings.AppSettings;
import app.bridge.StorageTaskRunnable;
import app.bridge.TaskRunnable;

public final class SyncScheduler {
    
    public AtomicInteger pending;
    /**
     * Read across threads by the runnables that receive this scheduler, hence volatile.
     */
    public volatile boolean syncing;

    public SyncScheduler() {
        this.pending = new AtomicInteger();
    }

    public final void scheduleSync() {
        if (AppSettings.isSignedIn()) {
            AsyncTask.execute(new StorageTaskRunnable(this, 1));
            (new Handler()).postDelayed(new TaskRunnable(this, 1), 10000L);
        }

    }

}
