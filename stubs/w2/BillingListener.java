// Stand-in for com.android.billingclient.api.ConsumeResponseListener (Play Billing, renamed w2.BillingListener).
package w2;

/** Told the result of consuming a purchase. */
public interface BillingListener {
    void logPurchaseConsumeError(e result);
}
