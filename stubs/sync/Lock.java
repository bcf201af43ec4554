// Stand-in for the lock that Room's transaction lambdas release (FirestoreSyncTask and PackStatusTask kind 0): hands on to a JDK Semaphore.
package sync;

import java.util.concurrent.Semaphore;

public final class Lock {
    private final Semaphore permits = new Semaphore(0);

    public void release() {
        permits.release();
    }
}
