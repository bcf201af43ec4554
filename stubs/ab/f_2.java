// Stand-in for kotlin.coroutines.CoroutineContext (renamed ab.f_2): elements looked up by key.
package ab;

public interface f_2 {
    /** The element stored under key, or null. */
    <E> E get(Key<E> key);

    /** This context with the other's elements added; the other's win on the same key. */
    default f_2 plus(f_2 context) {
        if (context == h_2.p) {
            return this;
        }
        final f_2 left = this;
        return new f_2() {
            @Override
            public <E> E get(Key<E> key) {
                E element = context.get(key);
                return element != null ? element : left.get(key);
            }
        };
    }

    /** The key of a context element. */
    interface Key<E> {
    }
}
