// Stand-in for com.google.common.util.concurrent.ListenableFuture (Guava, shaded in the Ads SDK): a future task.
package ads;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Unlike Guava's ListenableFuture, this has no addListener.
 */
public class AsyncResult<T> extends FutureTask<T> {
    public AsyncResult(Callable<T> callable) {
        super(callable);
    }
}
