// Stand-in for com.android.billingclient.api.ProductDetails (Play Billing).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** A product as the store describes it, read from the store's JSON. */
public final class ProductDetails {

    public final String productId;
    /** "inapp" or "subs". */
    public final String productType;
    public final String detailsToken;

    private final JSONObject json;
    private final OneTimePurchaseOfferDetails oneTimeOffer;

    public ProductDetails(String jsonString) throws JSONException {
        json = new JSONObject(jsonString);
        productId = json.optString("productId");
        productType = json.optString("type");
        detailsToken = json.optString("skuDetailsToken");
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimeOffer = offer == null ? null : new OneTimePurchaseOfferDetails(offer);
    }

    /** The one-time purchase offer, or null. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    /** The package the product belongs to. */
    public String getPackageName() {
        return json.optString("packageName");
    }

    /** A one-time purchase offer: its formatted price and offer token. */
    public static final class OneTimePurchaseOfferDetails {

        /** For example "£4.99". */
        public final String formattedPrice;
        public final String offerToken;

        OneTimePurchaseOfferDetails(JSONObject offer) {
            formattedPrice = offer.optString("formattedPrice");
            offerToken = offer.optString("offerIdToken");
        }
    }
}
