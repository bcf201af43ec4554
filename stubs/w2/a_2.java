// Stand-in for com.android.billingclient.api.AcknowledgePurchaseParams (Play Billing, renamed w2.a_2).
package w2;

/** What to acknowledge: the purchase token. */
public final class a_2 {

    public String a;
}
