// Stand-in for com.android.billingclient.api.BillingResults (Play Billing): the fixed results the client reports.
package com.android.billingclient.api;


/** Shared results by response code: 0 OK, -1 disconnected, -2 not supported, -3 timeout, 3 unavailable, 5 developer error; nothing reads a message, so they carry none. */
public final class BillingResults {
    public static final BillingResult b = result(3); // store too old
    public static final BillingResult c = result(3); // no billing service
    public static final BillingResult d = result(5); // already connecting
    public static final BillingResult e_3 = result(5); // bad product type
    public static final BillingResult f = result(-2); // no extra params
    public static final BillingResult g = result(5); // bad purchase token
    public static final BillingResult i = result(0); // ok
    public static final BillingResult j = result(-1); // disconnected
    public static final BillingResult k = result(-3); // timed out
    public static final BillingResult l = result(-2); // no subscriptions
    public static final BillingResult m = result(-2); // no multi-item purchases
    public static final BillingResult n = result(-2); // no offer token
    public static final BillingResult o = result(-2); // no product details

    private BillingResults() {
    }

    private static BillingResult result(int code) {
        BillingResult result = new BillingResult();
        result.responseCode = code;
        return result;
    }
}
