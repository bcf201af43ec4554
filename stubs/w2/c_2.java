// Stand-in for com.android.billingclient.api.BillingClientStateListener (Play Billing, renamed w2.c_2).
package w2;

/** Told the result of a billing connection's setup. */
public interface c_2 {
    void onBillingSetupFinished(e result);
}
