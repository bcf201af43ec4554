// Stand-in for the Play Billing product-details timeout (renamed w2.a0_2): the listener gets an empty list.
package w2;

import app.bridge.TransportContextLoader;

import java.util.ArrayList;

/** Runs when a product-details request times out. */
public final class a0_2 implements Runnable {
    public final TransportContextLoader listener;

    public a0_2(TransportContextLoader listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.setCachedConfigs(new ArrayList());
    }
}
