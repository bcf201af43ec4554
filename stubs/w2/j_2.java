// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Play Billing, renamed w2.j_2).
package w2;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Told of purchases made or updated, or of the error that stopped them (onPurchasesUpdated). */
public interface j_2 {

    void a(e result, List<Purchase> purchases);
}
