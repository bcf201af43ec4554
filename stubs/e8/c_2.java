// Stand-in for the deferred proxy of the Crashlytics native component (Firebase Crashlytics internals).
package e8;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
