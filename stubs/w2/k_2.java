// Stand-in for com.android.billingclient.api.QueryProductDetailsParams (Play Billing, renamed w2.k_2).
package w2;

import java.util.List;

/** The products to query; a is the product list. */
public final class k_2 {
    public final List a;

    /**
     * Takes the builder's list unchecked; the library's build() rejects an empty list.
     */
    public k_2(a_2 builder) {
        this.a = builder.a;
    }

    /** Builder; a is the product list. */
    public static final class a_2 {
        public List a;
    }

    /** One product: a is its id, b its type ("inapp" or "subs"). */
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(a_2 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        /** Builder; a is the product id, b the product type. */
        public static final class a_2 {
            public String a;
            public String b;
        }
    }
}
