// Stand-in for the Play Billing buy-intent request with extra params (renamed w2.l_2).
package w2;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Asks the store's service for a buy intent (getBuyIntentExtraParams); no service answers here. */
public final class l_2 implements Callable<Bundle> {


    public l_2(b_2 client, int apiVersion, String productId, String productType, d_2 params, Bundle extraParams) {
    }

    @Override
    public Bundle call() {
        // Ignores all arguments and never returns a buy intent.
        return m_2.unavailable();
    }
}
