// Stand-in for the library task that UiTaskRunnable kind 1 submits to its TaskScheduler's executor.
package scheduling;

public final class SchedulerTask implements Runnable {

    public SchedulerTask(TaskScheduler scheduler) {
    }

    @Override
    public void run() {
    }
}
