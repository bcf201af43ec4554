// Stand-in for com.google.android.gms.tasks.TaskExecutors (Play services Tasks).
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The executors tasks run their listeners on. */
public final class TaskExecutors {

    /** Posts to the main thread. */
    public static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private TaskExecutors() {
    }
}
