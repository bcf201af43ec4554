// Stand-in for the Play Billing owned-purchases request: with no store, nothing is owned.
package w2;

import com.android.billingclient.api.BillingClientImpl;
import app.util.SupportUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Queries the store for the purchases of one product type and hands them to the listener. */
public final class OwnedPurchasesRequest implements Callable {
    public final SupportUtils listener;

    public OwnedPurchasesRequest(BillingClientImpl client, String productType, SupportUtils listener) {
        this.listener = listener;
    }

    @Override
    public Object call() {
        // This device has no billing service to ask, so no purchases come back.
        listener.acknowledgePurchases(new ArrayList());
        return null;
    }
}
