// Stand-in for com.android.billingclient.api.AcknowledgePurchaseParams (Play Billing).
package com.android.billingclient.api;

/** What to acknowledge: the purchase token. */
public final class AcknowledgePurchaseParams {

    public String purchaseToken;
}
