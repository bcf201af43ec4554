// Stand-in for the Play Billing product-details timeout: the listener gets an empty list.
package w2;

import app.bridge.TransportContextLoader;

import java.util.ArrayList;

/** Runs when a product-details request times out. */
public final class ProductDetailsTimeout implements Runnable {
    public final TransportContextLoader listener;

    public ProductDetailsTimeout(TransportContextLoader listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.setCachedConfigs(new ArrayList());
    }
}
