// Stand-in for com.android.billingclient.api.BillingResult (Play Billing, renamed w2.e).
package w2;

/** The outcome of a billing call: a response code and a debug message. */
public final class e {

    /** The response code; 0 is OK. */
    public int a;
    /** The debug message. */
    public String b = "";
}
