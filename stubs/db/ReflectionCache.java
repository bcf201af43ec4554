// Stand-in for kotlin.internal.PlatformImplementations.ReflectThrowable (renamed db.ReflectionCache).
package db;

import java.lang.reflect.Method;

public final class ReflectionCache {
    private ReflectionCache() {
    }

    /** Throwable methods looked up once; null where the runtime lacks them. */
    public static final class Methods {
        public static final Method addSuppressed = find();

        private static Method find() {
            try {
                return Throwable.class.getMethod("addSuppressed", Throwable.class);
            } catch (NoSuchMethodException e) {
                return null;
            }
        }
    }
}
