package app.pool;

import p0.e;

/**
 * Routes the parent's a() and c() through one lock so that concurrent callers are serialized.
 */
public final class SynchronizedPool<T> extends e<T> {
    public final Object lock = new Object();

    public SynchronizedPool() {
        super(12, 1);
    }

    @Override
    public final T a() {
        T acquire;
        synchronized (this.lock) {
            acquire = (T) super.a();
        }
        return acquire;
    }

    @Override
    public final boolean c(T obj) {
        boolean release;
        synchronized (this.lock) {
            release = super.c(obj);
        }
        return release;
    }
}
