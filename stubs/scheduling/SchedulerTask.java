// Stand-in for the work runnable of com.google.android.datatransport.runtime.scheduling.DefaultScheduler (Firebase's data transport runtime, probably) that UiTaskRunnable kind 1 submits.
package scheduling;

public final class SchedulerTask implements Runnable {

    public SchedulerTask(TaskScheduler scheduler) {
    }

    @Override
    public void run() {
    }
}
