// Stand-in for com.google.common.util.concurrent.Futures (Guava, shaded in the Ads SDK).
package ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class FutureUtils {
    public static <T> AsyncResult<T> submit(Callable<T> callable, Executor executor) {
        AsyncResult<T> result = new AsyncResult<>(callable);
        executor.execute(result);
        return result;
    }

    public static <T> AsyncResult<T> immediate(T value) {
        AsyncResult<T> result = new AsyncResult<>(() -> value);
        result.run();
        return result;
    }
}
