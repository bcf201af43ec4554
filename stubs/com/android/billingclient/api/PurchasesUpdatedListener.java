// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Play Billing).
package com.android.billingclient.api;

import java.util.List;

/** Told of purchases made or updated, or of the error that stopped them. */
public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
