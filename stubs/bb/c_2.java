// Stand-in for a Kotlin continuation made around a suspend function in a context (renamed bb.c_2).
package bb;

import ab.d_2;
import ab.f_2;

/** Runs block with receiver and reports to completion, in the completion's context. */
public final class c_2 implements d_2 {
    public final f_2 context;

    public c_2(d_2 completion, f_2 context, d_2 owner, f_2 ownerContext, Object block, Object receiver) {
        this.context = context;
    }

    @Override
    public f_2 getContext() {
        return context;
    }
}
