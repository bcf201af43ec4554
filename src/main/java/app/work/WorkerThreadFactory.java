/*
 * Names each new thread with a prefix chosen by the daemon flag plus a per-factory counter that
 * starts at 1, for example androidx.work-1, then androidx.work-2. The flag only picks the prefix;
 * setDaemon is never called.
 */
package app.work;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final AtomicInteger threadCounter;

    @Override
    public final Thread newThread(Runnable runnable) {
        String str;
        if (this.daemon) {
            str = "WM.task-";
        } else {
            str = "androidx.work-";
        }
        return new Thread(runnable, new StringBuilder(str).append(this.threadCounter.incrementAndGet()).toString());
    }

    public WorkerThreadFactory(boolean z) {
        this.daemon = z;
        this.threadCounter = new AtomicInteger(0);
    }
}
