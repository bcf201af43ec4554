/*
 * Starts a word sync and records when one has completed. With network, startSync runs
 * FirestoreSyncTask on AsyncTask's pool and posts a ten-second timeout; without network, it posts
 * the callback to run after 500 ms. onSyncDone stores the time and the Synced flag, then runs the
 * callback on the UI thread through the activity that startSync saved.
 */
package app.model;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicInteger;

import app.bridge.FirestoreSyncTask;
import org.joda.time.DateTime;
import app.storage.PrefsStore;
import settings.AppSettings;

public final class FirestoreSyncer {

    public volatile boolean finished;

    public AtomicInteger pendingCount = new AtomicInteger();

    public Activity activity;

    public final void onSyncDone(final Runnable callback) {
        PrefsStore.putString2("LastSync", "WordFirestore", new DateTime().toString("dd MMM YYYY HH:mm"));
        PrefsStore.putBoolean2("Synced", "WordFirestore", true);
        if (callback != null) {
            activity.runOnUiThread(new DelayedRunnable(callback, 1));
        }
    }

    public final void startSync(final Runnable taskRunnable, final Runnable callback, Activity activity) {

        this.activity = activity;
        // new Handler() binds to the calling thread's Looper, so startSync must be called from a
        // thread that has one.
        Handler handler;

        if (AppSettings.hasNetwork()) {
            AsyncTask.execute(new FirestoreSyncTask(this, taskRunnable, callback, 1));

            // Give up waiting for the sync after 10 seconds
            handler = new Handler();
            handler.postDelayed(new ActionRunnable(this, callback, 0), 10000);
        } else {
            handler = new Handler();
            handler.postDelayed(new DispatchRunnable(callback, 0), 500);
        }
    }
}
