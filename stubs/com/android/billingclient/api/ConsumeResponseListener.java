// Stand-in for com.android.billingclient.api.ConsumeResponseListener (Play Billing).
package com.android.billingclient.api;


/** Told the result of consuming a purchase. */
public interface ConsumeResponseListener {
    void logPurchaseConsumeError(BillingResult result);
}
