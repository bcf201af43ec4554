// Stand-in for the Play Billing consume timeout (renamed w2.c0_2).
package w2;

/** Runs when a consume request times out: the listener gets the timeout result. */
public final class c0_2 implements Runnable {

    private final BillingListener listener;

    public c0_2(BillingListener listener, f_2 params, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Ignores the token; the library passes it too.
        listener.logPurchaseConsumeError(v_2.k);
    }
}
