// Stand-in for the signal-loading task of the Google Mobile Ads SDK internals.
package ads;

import java.util.concurrent.Callable;

public final class SignalLoadTask implements Callable<LoadedSignal> {
    public SignalLoadTask(SignalLoader loader) {
    }

    @Override
    public LoadedSignal call() {
        return new LoadedSignal();
    }
}
