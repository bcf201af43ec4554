// Stand-in for com.android.billingclient.api.BillingResults (Play Billing, renamed w2.v_2): the fixed results the client reports.
package w2;

/** Shared results by response code: 0 OK, -1 disconnected, -2 not supported, -3 timeout, 3 unavailable, 5 developer error. */
public final class v_2 {
    public static final e b = result(3, "Google Play In-app Billing API version is less than 9");
    public static final e c = result(3, "Billing service unavailable on device.");
    public static final e d = result(5, "Client is already in the process of connecting to billing service.");
    public static final e e_3 = result(5, "Invalid product type.");
    public static final e f = result(-2, "Client does not support extra params.");
    public static final e g = result(5, "Invalid purchase token.");
    public static final e i = result(0, "");
    public static final e j = result(-1, "Service connection is disconnected.");
    public static final e k = result(-3, "Timeout communicating with service.");
    public static final e l = result(-2, "Client does not support subscriptions.");
    public static final e m = result(-2, "Client does not support multi-item purchases.");
    public static final e n = result(-2, "Client does not support offer_id_token.");
    public static final e o = result(-2, "Client does not support ProductDetails.");

    private v_2() {
    }

    private static e result(int code, String message) {
        e result = new e();
        result.a = code;
        result.b = message;
        return result;
    }
}
