// Stand-in for the Play Billing broadcast manager (com.android.billingclient.api.zzo).
package b2;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;
import w2.BillingBroadcastReceiver;

/** Holds the context and the receiver of the store's purchase broadcasts. */
public final class BillingBroadcastManager {

    /** The context the receiver is registered with. */
    public final Object context;
    public final Object receiver;

    public BillingBroadcastManager(Context context, PurchasesUpdatedListener purchasesListener) {
        this.context = context;
        this.receiver = new BillingBroadcastReceiver(this, purchasesListener);
    }
}
