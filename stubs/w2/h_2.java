// Stand-in for com.android.billingclient.api.ProductDetails (Play Billing, renamed w2.h_2).
package w2;

import org.json.JSONException;
import org.json.JSONObject;

/** A product as the store describes it, read from the store's JSON. */
public final class h_2 {

    /** The product id. */
    public final String c;
    /** The product type, "inapp" or "subs". */
    public final String d;
    /** The details token. */
    public final String f;

    private final JSONObject json;
    private final a_2 oneTimeOffer;

    public h_2(String jsonString) throws JSONException {
        json = new JSONObject(jsonString);
        // A missing productId or type just becomes an empty string here, whereas the library's
        // ProductDetails throws IllegalArgumentException when either is empty.
        c = json.optString("productId");
        d = json.optString("type");
        f = json.optString("skuDetailsToken");
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimeOffer = offer == null ? null : new a_2(offer);
    }

    /** The one-time purchase offer, or null (getOneTimePurchaseOfferDetails). */
    public a_2 a() {
        return oneTimeOffer;
    }

    /** The package the product belongs to. */
    public String b() {
        return json.optString("packageName");
    }

    /** A one-time purchase offer: its formatted price and offer token. */
    public static final class a_2 {

        /** The formatted price, e.g. "£4.99". */
        public final String a;
        /** The offer token. */
        public final String b;

        a_2(JSONObject offer) {
            a = offer.optString("formattedPrice");
            b = offer.optString("offerIdToken");
        }
    }
}
