// Stand-in for androidx.core.util.Pools.SimplePool (AndroidX core, renamed p0.e): a() acquires, c() releases.
package p0;

public class e<T> {
    public final Object[] pool;
    public int poolSize;

    /** The second argument picks the merged variant; the pool does not use it. */
    public e(int maxPoolSize, int variant) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
    }

    public T a() {
        if (poolSize <= 0) {
            return null;
        }
        int last = --poolSize;
        T instance = (T) pool[last];
        pool[last] = null;
        return instance;
    }

    public boolean c(T instance) {
        for (int i = 0; i < poolSize; i++) {
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (poolSize < pool.length) {
            pool[poolSize++] = instance;
            return true;
        }
        return false;
    }
}
