// Stand-in for com.android.billingclient.api.BillingClientStateListener (Play Billing).
package com.android.billingclient.api;

/** Told the result of a billing connection's setup. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);
}
