/*
 * Chains a background step and a UI step, and the UI step is posted only after bg returns, so it
 * can use what bg produced.
 */
package ui;

import android.app.Activity;
import android.os.AsyncTask;

/**
 * Runs a step off the UI thread, then its follow-up on the activity's UI thread.
 */
public final class AlertHelper {

    /**
     * bg runs on the serial background queue (after tasks queued before it, such as the start-up
     * database work); ui then runs through activity.runOnUiThread.
     */
    public static void runAsync(final Runnable bg, final Runnable ui, final Activity activity) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                bg.run();
                // Posted from the background thread once bg has finished; if bg throws, ui is
                // never posted.
                activity.runOnUiThread(ui);
            }
        });
    }
}
