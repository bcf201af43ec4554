// Stand-in for the Play Billing broadcast manager (com.android.billingclient.api.zzo, renamed b2.a_2).
package b2;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;
import w2.y_2;

/** Holds the context and the receiver of the store's purchase broadcasts. */
public final class a_2 {

    /** The context the receiver is registered with. */
    public final Object context;
    public final Object receiver;

    public a_2(Context context, PurchasesUpdatedListener purchasesListener) {
        this.context = context;
        this.receiver = new y_2(this, purchasesListener);
    }
}
