// Stand-in for com.android.billingclient.api.BillingResults (Play Billing, renamed w2.v_2): the fixed results the client reports.
package w2;

/** Shared results by response code: 0 OK, -1 disconnected, -2 not supported, -3 timeout, 3 unavailable, 5 developer error; nothing reads a message, so they carry none. */
public final class v_2 {
    public static final e b = result(3); // store too old
    public static final e c = result(3); // no billing service
    public static final e d = result(5); // already connecting
    public static final e e_3 = result(5); // bad product type
    public static final e f = result(-2); // no extra params
    public static final e g = result(5); // bad purchase token
    public static final e i = result(0); // ok
    public static final e j = result(-1); // disconnected
    public static final e k = result(-3); // timed out
    public static final e l = result(-2); // no subscriptions
    public static final e m = result(-2); // no multi-item purchases
    public static final e n = result(-2); // no offer token
    public static final e o = result(-2); // no product details

    private v_2() {
    }

    private static e result(int code) {
        e result = new e();
        result.a = code;
        return result;
    }
}
