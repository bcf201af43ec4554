// Stand-in for the Play Billing owned-purchases request (renamed w2.q_2): with no store, nothing is owned.
package w2;

import app.util.SupportUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Queries the store for the purchases of one product type and hands them to the listener. */
public final class q_2 implements Callable {
    public final SupportUtils listener;

    /**
     * Ignores client and product type; every query yields the same empty list.
     */
    public q_2(b_2 client, String productType, SupportUtils listener) {
        this.listener = listener;
    }

    @Override
    public Object call() {
        // This device has no billing service to ask, so no purchases come back.
        listener.acknowledgePurchases(new ArrayList());
        return null;
    }
}
