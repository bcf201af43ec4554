// Stand-in for com.google.android.gms.tasks.Tasks (Play services Tasks, renamed c6.l_2).
package c6;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes tasks. */
public final class l_2 {

    private l_2() {
    }

    /** forResult: a task completed with a result. */
    public static <TResult> y_2<TResult> e(TResult result) {
        y_2<TResult> task = new y_2<>();
        task.setResult(result);
        return task;
    }

    /** forException: a task failed with an exception. */
    public static <TResult> y_2<TResult> d(Exception exception) {
        y_2<TResult> task = new y_2<>();
        task.setException(exception);
        return task;
    }

    /** call: a task completed by running the callable on the executor. */
    public static <TResult> y_2<TResult> c(Executor executor, final Callable<TResult> callable) {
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

    /** whenAllComplete: a task completed, with the list of tasks, once all of them have. */
    public static y_2<List<i<?>>> g(final i<?>... tasks) {
        final y_2<List<i<?>>> all = new y_2<>();
        final List<i<?>> list = Arrays.asList(tasks);
        if (tasks.length == 0) {
            all.setResult(list);
            return all;
        }
        final AtomicInteger remaining = new AtomicInteger(tasks.length);
        for (i<?> task : tasks) {
            completeOne(task, remaining, all, list);
        }
        return all;
    }

    private static <T> void completeOne(i<T> task, AtomicInteger remaining, y_2<List<i<?>>> all, List<i<?>> list) {
        task.c(done -> {
            if (remaining.decrementAndGet() == 0) {
                all.setResult(list);
            }
        });
    }
}
