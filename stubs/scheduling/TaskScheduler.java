// Stand-in for com.google.android.datatransport.runtime.scheduling.DefaultScheduler (Firebase's data transport runtime, probably), read by UiTaskRunnable kind 1: its executor.
package scheduling;

import java.util.concurrent.ExecutorService;

public final class TaskScheduler {
    public ExecutorService executor;
}
