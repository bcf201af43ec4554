// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (renamed cb.c_2): caches its intercepted form in q.
package cb;

import ab.d_2;

public abstract class c_2 extends a_2 {
    public d_2 q;
}
