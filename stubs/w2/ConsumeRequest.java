// Stand-in for the Play Billing consume request.
package w2;

import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.BillingClientImpl;
import java.util.concurrent.Callable;

/** Asks the store's service to consume a purchase; no service answers here, so billing is unavailable. */
public final class ConsumeRequest implements Callable<Void> {

    private final ConsumeResponseListener listener;

    public ConsumeRequest(BillingClientImpl client, ConsumeParams params, ConsumeResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.logPurchaseConsumeError(BillingResults.c);
        return null;
    }
}
