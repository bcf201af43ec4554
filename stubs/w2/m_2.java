// Stand-in for two Play Billing service requests (renamed w2.m_2): kind 0 gets a buy intent, kind 1 acknowledges a purchase.
package w2;

import android.os.Bundle;

import app.callbacks.CancelListener;

import java.util.concurrent.Callable;

/** A request to the store's billing service; no service answers here, so billing is unavailable. */
public final class m_2 implements Callable<Bundle> {

    private final int kind;
    private CancelListener acknowledgeListener;

    /** Kind 0: getBuyIntent for a product. */
    public m_2(b_2 client, String productId, String productType, int kind) {
        this.kind = kind;
    }

    /** Kind 1: acknowledgePurchase, its result going to the listener. */
    public m_2(b_2 client, a_2 params, CancelListener listener, int kind) {
        this.acknowledgeListener = listener;
        this.kind = kind;
    }

    @Override
    public Bundle call() {
        if (kind == 1) {
            // Acknowledge reports billing unavailable without reaching any service, and kind 0
            // likewise never yields a buy intent.
            acknowledgeListener.c(v_2.c);
            return null;
        }
        return unavailable();
    }

    /** The answer of a store whose billing is unavailable. */
    static Bundle unavailable() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", v_2.c.a);
        return response;
    }
}
