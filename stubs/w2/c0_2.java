// Stand-in for the Play Billing consume timeout (renamed w2.c0_2).
package w2;

import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.ConsumeParams;

/** Runs when a consume request times out: the listener gets the timeout result. */
public final class c0_2 implements Runnable {

    private final ConsumeResponseListener listener;

    public c0_2(ConsumeResponseListener listener, ConsumeParams params, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.logPurchaseConsumeError(BillingResults.k);
    }
}
