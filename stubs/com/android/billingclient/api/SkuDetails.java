// Stand-in for com.android.billingclient.api.SkuDetails (Play Billing): the older product description, which the app never fills.
package com.android.billingclient.api;

/** A product as described by the store's older API. */
public final class SkuDetails {
}
