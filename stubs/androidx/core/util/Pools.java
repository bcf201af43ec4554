// Stand-in for androidx.core.util.Pools (AndroidX core): only SimplePool is named.
package androidx.core.util;

public final class Pools {

    private Pools() {
    }

    public static class SimplePool<T> {
        public final Object[] pool;
        public int poolSize;

        /** The second argument picks the merged variant; the pool does not use it. */
        public SimplePool(int maxPoolSize, int variant) {
            this.pool = new Object[maxPoolSize];
        }

        public T acquire() {
            if (poolSize <= 0) {
                return null;
            }
            int last = --poolSize;
            T instance = (T) pool[last];
            pool[last] = null;
            return instance;
        }

        public boolean release(T instance) {
            // AndroidX throws when the instance is already in the pool; this stub has no such
            // check.
            if (poolSize < pool.length) {
                pool[poolSize++] = instance;
                return true;
            }
            return false;
        }
    }
}
