// Stand-in for com.android.billingclient.api.BillingResult (Play Billing).
package com.android.billingclient.api;

/** The outcome of a billing call: a response code and a debug message. */
public final class BillingResult {

    /** The response code; 0 is OK. */
    public int responseCode;
    /** The debug message. */
    public String debugMessage = "";
}
