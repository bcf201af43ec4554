/*
 * Runnable that clicks one clickable view under the activity's content view, picked at random,
 * then reposts itself on the handler after 1000 ms. A shared counter limits how many times it
 * reposts.
 */
package app.storage;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;

// UI automation loop that clicks a random clickable view every second
public final class ClickLoop implements Runnable {
    public final Activity activity;
    /**
     * Single-element array, so the count is shared by reference with the creator; only index 0 is
     * read and incremented.
     */
    public final int[] clickCounter;
    public final Handler handler;

    public ClickLoop(Activity activity, int[] counter, Handler handler) {
        this.activity = activity;
        this.clickCounter = counter;
        this.handler = handler;
    }

    @Override
    public final void run() {
        View contentView = this.activity.findViewById(android.R.id.content);
        if (contentView == null) {
            Log.i("TestingLoopUtil", "Not clicking because view is null");
        } else {
            ArrayList<View> clickables = ViewUtil.findClickableViews(contentView);
            Log.i("TestingLoopUtil", "Found " + clickables.size() + " clickable items");
            if (!clickables.isEmpty()) {
                int index = ViewUtil.random.nextInt(clickables.size());
                Log.i("TestingLoopUtil", "Clicking item " + index);
                clickables.get(index).performClick();
            }
        }
        // The post-increment compares the old value. Starting from 0, runs that see 0 through 9999
        // repost, and the run that sees 10000 ends the loop.
        if (this.clickCounter[0]++ < 10000) {
            this.handler.postDelayed(this, 1000);
        }
    }
}
