// Stand-in for the library scheduler read by UiTaskRunnable kind 1: an executor that its SchedulerTask is submitted to.
package scheduling;

import java.util.concurrent.ExecutorService;

public final class TaskScheduler {
    public ExecutorService executor;
}
