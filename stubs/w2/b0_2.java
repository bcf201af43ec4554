// Stand-in for the Play Billing consume request (renamed w2.b0_2).
package w2;

import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.BillingClientImpl;
import java.util.concurrent.Callable;

/** Asks the store's service to consume a purchase; no service answers here, so billing is unavailable. */
public final class b0_2 implements Callable<Void> {

    private final ConsumeResponseListener listener;

    public b0_2(BillingClientImpl client, ConsumeParams params, ConsumeResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.logPurchaseConsumeError(BillingResults.c);
        return null;
    }
}
