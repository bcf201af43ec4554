// Stand-in for the Play Billing consume timeout (renamed w2.c0_2).
package w2;

/** Runs when a consume request times out: the listener gets the timeout result. */
public final class c0_2 implements Runnable {

    private final BillingListener listener;
    private final f_2 params;
    private final int kind;

    public c0_2(BillingListener listener, f_2 params, int kind) {
        this.listener = listener;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.logPurchaseConsumeError(v_2.k);
    }
}
