// Stand-in for com.android.billingclient.api.QueryProductDetailsParams (Play Billing).
package com.android.billingclient.api;

import java.util.List;

/** The products to query. */
public final class QueryProductDetailsParams {
    public final List productList;

    public QueryProductDetailsParams(Builder builder) {
        this.productList = builder.productList;
    }

    public static final class Builder {
        public List productList;
    }

    /** One product: its id and its type ("inapp" or "subs"). */
    public static final class Product {
        public final String productId;
        public final String productType;

        public Product(Builder builder) {
            this.productId = builder.productId;
            this.productType = builder.productType;
        }

        public static final class Builder {
            public String productId;
            public String productType;
        }
    }
}
