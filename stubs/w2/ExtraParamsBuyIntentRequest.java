// Stand-in for the Play Billing buy-intent request with extra params.
package w2;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingClientImpl;
import android.os.Bundle;

import java.util.concurrent.Callable;

/** Asks the store's service for a buy intent (getBuyIntentExtraParams); no service answers here. */
public final class ExtraParamsBuyIntentRequest implements Callable<Bundle> {


    public ExtraParamsBuyIntentRequest(BillingClientImpl client, int apiVersion, String productId, String productType, BillingFlowParams params, Bundle extraParams) {
    }

    @Override
    public Bundle call() {
        return BillingServiceRequest.unavailable();
    }
}
