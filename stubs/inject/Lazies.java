// Stand-in for dagger.internal.DoubleCheck.lazy (as shaded in Play Core): asks the provider once, on first use.
package inject;

public final class Lazies {
    public static <T> Lazy<T> lazy(Provider<T> provider) {
        return new Lazy<T>() {
            private T value;
            private boolean done;

            // Locks on every call, unlike Dagger's DoubleCheck, which skips the lock once set.
            @Override
            public synchronized T get() {
                if (!done) {
                    value = provider.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
