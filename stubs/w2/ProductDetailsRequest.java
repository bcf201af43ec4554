// Stand-in for the Play Billing product-details request: with no store, the listener gets no products.
package w2;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.BillingClientImpl;
import app.bridge.TransportContextLoader;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Queries the store for the params' product details and hands them to the listener. */
public final class ProductDetailsRequest implements Callable {
    public final BillingClientImpl client;
    public final TransportContextLoader listener;

    public ProductDetailsRequest(BillingClientImpl client, QueryProductDetailsParams params, TransportContextLoader listener, int kind) {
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
