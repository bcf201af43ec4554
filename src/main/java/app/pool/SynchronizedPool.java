package app.pool;

import androidx.core.util.Pools;

/**
 * Routes the parent's acquire() and release() through one lock so that concurrent callers are serialized.
 */
public final class SynchronizedPool<T> extends Pools.SimplePool<T> {
    public final Object lock = new Object();

    public SynchronizedPool() {
        super(12, 1);
    }

    @Override
    public final T acquire() {
        T acquire;
        synchronized (this.lock) {
            acquire = super.acquire();
        }
        return acquire;
    }

    @Override
    public final boolean release(T obj) {
        boolean release;
        synchronized (this.lock) {
            release = super.release(obj);
        }
        return release;
    }
}
