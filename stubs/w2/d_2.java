// Stand-in for com.android.billingclient.api.BillingFlowParams (Play Billing, renamed w2.d_2).
package w2;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/** What a purchase flow buys and for whom. */
public final class d_2 {

    /** Whether the products name a package. */
    public boolean a;
    /** The obfuscated account id. */
    public String b;
    /** The obfuscated profile id. */
    public String c;
    /** The subscription being replaced. */
    public b_2 d;
    /** The products, as ProductDetailsParams. */
    public t5.r_2 e;
    /** The products, as SkuDetails. */
    public ArrayList<SkuDetails> f;
    /** Whether the offer is personalised by the developer. */
    public boolean g;

    /** One product of the flow: its details and offer token (ProductDetailsParams). */
    public static final class a_2 {

        public final h_2 a;
        public final String b;

        public a_2(a_3 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        /** The Builder. */
        public static final class a_3 {

            public h_2 a;
            public String b;
        }
    }

    /** The purchase a subscription replaces: its token and the replacement mode (SubscriptionUpdateParams). */
    public static final class b_2 {

        public String a;
        public int b;
    }
}
