// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl (renamed cb.a_2).
package cb;

import ab.d_2;

public abstract class a_2 implements d_2 {
    /** create: a new continuation of this block for a receiver and completion. */
    public abstract d_2 a(Object receiver, d_2 completion);
}
