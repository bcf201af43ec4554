// Stand-in for com.google.android.gms.tasks.Tasks (Play services Tasks).
package com.google.android.gms.tasks;

import c6.y_2;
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
    public static <TResult> y_2<TResult> forResult(TResult result) {
        y_2<TResult> task = new y_2<>();
        task.setResult(result);
        return task;
    }

    /** A task failed with an exception. */
    public static <TResult> y_2<TResult> forException(Exception exception) {
        y_2<TResult> task = new y_2<>();
        task.setException(exception);
        return task;
    }

    /** A task completed by running the callable on the executor. */
    public static <TResult> y_2<TResult> call(Executor executor, final Callable<TResult> callable) {
        final y_2<TResult> task = new y_2<>();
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
    public static y_2<List<Task<?>>> whenAllComplete(final Task<?>... tasks) {
        final y_2<List<Task<?>>> all = new y_2<>();
        // A null array throws here, where the real Tasks gives an empty list.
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

    private static <T> void completeOne(Task<T> task, AtomicInteger remaining, y_2<List<Task<?>>> all, List<Task<?>> list) {
        task.addOnCompleteListener(done -> {
            if (remaining.decrementAndGet() == 0) {
                all.setResult(list);
            }
        });
    }
}
