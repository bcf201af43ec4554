// Stand-in for com.google.android.gms.tasks.Tasks (Play services Tasks).
package com.google.android.gms.tasks;

import c6.TaskImpl;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes tasks. */
public final class Tasks {

    private Tasks() {
    }

    /** A task completed with a result. */
    public static <TResult> TaskImpl<TResult> forResult(TResult result) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.setResult(result);
        return task;
    }

    /** A task failed with an exception. */
    public static <TResult> TaskImpl<TResult> forException(Exception exception) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.setException(exception);
        return task;
    }

    /** A task completed by running the callable on the executor. */
    public static <TResult> TaskImpl<TResult> call(Executor executor, final Callable<TResult> callable) {
        final TaskImpl<TResult> task = new TaskImpl<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    /** A task completed, with the list of tasks, once all of them have. */
    public static TaskImpl<List<Task<?>>> whenAllComplete(final Task<?>... tasks) {
        final TaskImpl<List<Task<?>>> all = new TaskImpl<>();
        final List<Task<?>> list = Arrays.asList(tasks);
        if (tasks.length == 0) {
            all.setResult(list);
            return all;
        }
        final AtomicInteger remaining = new AtomicInteger(tasks.length);
        for (Task<?> task : tasks) {
            completeOne(task, remaining, all, list);
        }
        return all;
    }

    private static <T> void completeOne(Task<T> task, AtomicInteger remaining, TaskImpl<List<Task<?>>> all, List<Task<?>> list) {
        task.addOnCompleteListener(done -> {
            if (remaining.decrementAndGet() == 0) {
                all.setResult(list);
            }
        });
    }
}
