// Stand-in for the Play Billing request timeouts: kind 0 purchases query, kind 1 acknowledge.
package w2;

import com.android.billingclient.api.BillingResults;
import app.callbacks.CancelListener;
import app.util.SupportUtils;

import java.util.ArrayList;

/** Runs when a purchases query (kind 0) or an acknowledge (kind 1) times out. */
public final class RequestTimeout implements Runnable {
    public final Object listener;
    public final int kind;

    public RequestTimeout(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((SupportUtils) listener).acknowledgePurchases(new ArrayList());
        } else {
            ((CancelListener) listener).c(BillingResults.k);
        }
    }
}
