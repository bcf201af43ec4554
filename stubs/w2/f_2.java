// Stand-in for com.android.billingclient.api.ConsumeParams (Play Billing, renamed w2.f_2).
package w2;

/** What to consume: the purchase token. */
public final class f_2 {

    public String a;
}
