// Stand-in for a Kotlin restricted continuation made around a suspend function (renamed bb.b_2).
package bb;

import ab.d_2;
import ab.f_2;
import ab.h_2;

/** Runs block with receiver and reports to completion; restricted, so its context is empty. */
public final class b_2 implements d_2 {
    public b_2(d_2 completion, d_2 owner, Object block, Object receiver) {
    }

    @Override
    public f_2 getContext() {
        return h_2.p;
    }
}
