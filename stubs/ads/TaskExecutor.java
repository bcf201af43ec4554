// Stand-in for the background executor of the Google Mobile Ads SDK internals.
package ads;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
