// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation (renamed qb.StringOutcome): its toString is its own description.
package qb;

import ab.d_2;
import ab.f_2;

/** A continuation resumed through a dispatcher. */
public abstract class StringOutcome implements d_2 {
    public final d_2 continuation;

    protected StringOutcome(d_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public f_2 getContext() {
        return continuation.getContext();
    }
}
