// Stand-in for com.android.billingclient.api.ConsumeParams (Play Billing).
package com.android.billingclient.api;

/** What to consume: the purchase token. */
public final class ConsumeParams {

    public String purchaseToken;
}
