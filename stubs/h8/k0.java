// Stand-in for the common executor of Firebase Crashlytics internals.
package h8;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class k0 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
