// Stand-in for the Play Billing broadcast manager (com.android.billingclient.api.zzo, renamed b2.a_2).
package b2;

import android.content.Context;

import w2.j_2;
import w2.y_2;

/** Holds the context and the receiver of the store's purchase broadcasts. */
public final class a_2 {

    /** The context the receiver is registered with. */
    public final Object p;
    /** The receiver. */
    public final Object q;

    public a_2(Context context, j_2 purchasesListener) {
        this.p = context;
        this.q = new y_2(this, purchasesListener);
    }
}
