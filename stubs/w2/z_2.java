// Stand-in for the Play Billing product-details request (renamed w2.z_2): with no store, the listener gets no products.
package w2;

import app.bridge.TransportContextLoader;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Queries the store for the params' product details and hands them to the listener. */
public final class z_2 implements Callable {
    public final b_2 client;
    public final TransportContextLoader listener;

    /**
     * Ignores params and kind; the listener gets an empty list but no result code.
     */
    public z_2(b_2 client, k_2 params, TransportContextLoader listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() {
        // This device has no billing service to ask, so no product details come back.
        listener.setCachedConfigs(new ArrayList());
        return null;
    }
}
