// Stand-in for the Play Billing consume timeout.
package w2;

import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.ConsumeParams;

/** Runs when a consume request times out: the listener gets the timeout result. */
public final class ConsumeTimeout implements Runnable {

    private final ConsumeResponseListener listener;

    public ConsumeTimeout(ConsumeResponseListener listener, ConsumeParams params, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.logPurchaseConsumeError(BillingResults.k);
    }
}
