// Stand-in for ConfigCacheClient (Firebase Remote Config internals): the cached container task of a storage file.
package aa;

public final class e {
    public c6.y_2 c;
    public final j_2 b;

    public e(j_2 storage) {
        this.b = storage;
    }

    /** The cached container; nothing is ever stored here, so it is a finished task with no container. */
    public synchronized c6.i b() {
        if (c == null) {
            c = (c6.y_2) c6.l_2.e(null);
        }
        return c;
    }
}
