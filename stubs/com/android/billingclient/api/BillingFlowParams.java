// Stand-in for com.android.billingclient.api.BillingFlowParams (Play Billing).
package com.android.billingclient.api;

import t5.ImmutableList;
import java.util.ArrayList;

/** What a purchase flow buys and for whom. */
public final class BillingFlowParams {

    /** Whether the products name a package. */
    public boolean productsHavePackageName;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    /** The subscription being replaced. */
    public SubscriptionUpdateParams subscriptionUpdateParams;
    /** The products, as ProductDetailsParams. */
    public ImmutableList productDetailsParamsList;
    /** The products, as SkuDetails. */
    public ArrayList<SkuDetails> skuDetailsList;
    /** Whether the offer is personalised by the developer. */
    public boolean isOfferPersonalized;

    /** One product of the flow: its details and offer token. */
    public static final class ProductDetailsParams {

        public final ProductDetails productDetails;
        public final String offerToken;

        public ProductDetailsParams(Builder builder) {
            this.productDetails = builder.productDetails;
            this.offerToken = builder.offerToken;
        }

        public static final class Builder {
            public ProductDetails productDetails;
            public String offerToken;
        }
    }

    /** The purchase a subscription replaces: its token and the replacement mode. */
    public static final class SubscriptionUpdateParams {
        public String oldPurchaseToken;
        public int replacementMode;
    }
}
