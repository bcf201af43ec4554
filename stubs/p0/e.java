// Stand-in for androidx.core.util.Pools.SimplePool (AndroidX core, renamed p0.e): a() acquires, c() releases.
package p0;

public class e<T> {
    public final Object[] pool;
    public int poolSize;

    /** The second argument picks the merged variant; the pool does not use it. */
    public e(int maxPoolSize, int variant) {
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
        if (poolSize < pool.length) {
            pool[poolSize++] = instance;
            return true;
        }
        return false;
    }
}
