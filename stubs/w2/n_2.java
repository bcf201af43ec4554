// Stand-in for the Play Billing request timeouts (renamed w2.n_2): kind 0 purchases query, kind 1 acknowledge.
package w2;

import app.callbacks.CancelListener;
import app.util.SupportUtils;

import java.util.ArrayList;

/** Runs when a purchases query (kind 0) or an acknowledge (kind 1) times out. */
public final class n_2 implements Runnable {
    public final Object listener;
    public final int kind;

    public n_2(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Query timeout passes an empty list but no timeout result.
        if (kind == 0) {
            ((SupportUtils) listener).acknowledgePurchases(new ArrayList());
        } else {
            ((CancelListener) listener).c(v_2.k);
        }
    }
}
