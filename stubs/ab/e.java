// Stand-in for kotlin.coroutines.ContinuationInterceptor (renamed ab.e).
package ab;

/** Wraps continuations, e.g. to resume them on a dispatcher. */
public interface e extends f_2 {
    /** interceptContinuation. */
    d_2 e(d_2 continuation);

    /** The key under which the interceptor sits in a context. */
    final class a_2 implements f_2.Key<e> {
        public static final a_2 p = new a_2();

        private a_2() {
        }
    }
}
