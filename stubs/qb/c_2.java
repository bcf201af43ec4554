// Stand-in for kotlinx.coroutines.internal.ContextScope (renamed qb.c_2): a scope over a context.
package qb;

import ab.f_2;
import mb.u_2;

public final class c_2 implements u_2 {
    public final f_2 context;

    public c_2(f_2 context) {
        this.context = context;
    }
}
