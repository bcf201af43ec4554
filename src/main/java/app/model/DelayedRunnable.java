/*
 * Mode 0 runs next at once and skips it when null. Any other mode wraps next in FragmentTask mode
 * 3 and posts it 250 ms later.
 */
package app.model;

import android.os.Handler;

import app.bridge.FragmentTask;

public final class DelayedRunnable implements Runnable {


    public final Runnable next;

    public DelayedRunnable(Runnable next, int mode) {
        this.mode = mode;

        this.next = next;
    }

    public final void run() {
        Runnable next;
        switch (mode) {
            case 0:
                next = this.next;
                if (next != null) {
                    next.run();
                }
                return;
            default:
                // new Handler() binds to the calling thread's Looper, so non-zero modes must be
                // run on a thread that has one.
                next = this.next;

                (new Handler()).postDelayed(new FragmentTask(next, 3), 250L);
        }
    }

    public final int mode;
}
