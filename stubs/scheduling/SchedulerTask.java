// Stand-in for the library task that UiTaskRunnable kind 1 submits to its TaskScheduler's executor.
package scheduling;

public final class SchedulerTask implements Runnable {
    public final TaskScheduler scheduler;

    public SchedulerTask(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
    }
}
