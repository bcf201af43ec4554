// Stand-in for the Play Billing consume request (renamed w2.b0_2).
package w2;

import java.util.concurrent.Callable;

/** Asks the store's service to consume a purchase; no service answers here, so billing is unavailable. */
public final class b0_2 implements Callable<Void> {

    private final BillingListener listener;

    public b0_2(b_2 client, f_2 params, BillingListener listener) {
        this.listener = listener;
    }

    @Override
    public Void call() {
        // Ignores client and params; always reports billing unavailable.
        listener.logPurchaseConsumeError(v_2.c);
        return null;
    }
}
