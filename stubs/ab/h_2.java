// Stand-in for kotlin.coroutines.EmptyCoroutineContext (renamed ab.h_2).
package ab;

public final class h_2 implements f_2 {
    public static final h_2 p = new h_2();

    private h_2() {
    }

    @Override
    public <E> E get(Key<E> key) {
        return null;
    }

    @Override
    public f_2 plus(f_2 context) {
        return context;
    }
}
