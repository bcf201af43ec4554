// Stand-in for com.android.billingclient.api.Purchase (Play Billing): a purchase read from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** A purchase as the store reports it; c is the parsed purchase JSON. */
public class Purchase {
    public final JSONObject c;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.c = new JSONObject(jsonPurchaseInfo);
    }

    /** getPurchaseToken. */
    public String a() {
        return c.optString("token", c.optString("purchaseToken"));
    }
}
