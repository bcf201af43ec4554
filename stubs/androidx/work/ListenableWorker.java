// Stand-in for androidx.work.ListenableWorker (WorkManager).
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    /** set once WorkManager runs the worker; nothing runs workers here */
    private boolean used;

    /**
     * Both arguments are ignored here, whereas WorkManager's ListenableWorker keeps them and
     * throws IllegalArgumentException when either is null.
     */
    public ListenableWorker(Context context, WorkerParameters parameters) {
    }

    public final boolean isUsed() {
        return used;
    }
}
