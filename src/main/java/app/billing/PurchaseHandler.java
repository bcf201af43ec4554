package app.billing;

import com.android.billingclient.util.BillingHelper;
import android.text.TextUtils;

import analytics.Analytics;
import app.callbacks.CancelListener;
import app.experiment.AppHelpers;
import settings.AppSettings;
import app.storage.PrefsStore;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import w2.ConsumeRequest;
import com.android.billingclient.api.BillingClientImpl;
import w2.ConsumeTimeout;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import w2.BillingServiceRequest;
import w2.RequestTimeout;
import com.android.billingclient.api.BillingResults;

public final class PurchaseHandler {

    public static BillingClientImpl billingClient;
    public static String accountId;
    public static CancelListener resultCallback = CancelListener.NONE;
    public static ProductDetails billingSetup;
    public static Runnable onSuccess;
    public static Runnable onFailure;

    public static PurchasesUpdatedListener purchaseListener = new PurchasesUpdatedListener() {
        @Override
        public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
            int code = result.responseCode;
            if (code == 0 && purchases != null) {
                for (Purchase p : purchases) {
                    handlePurchase(p);
                }
            } else if (code == 1) {
                Analytics.logEvent("Cancelled", "Purchase");
            } else {
                String err = "Purchase_Error_" + responseCodeName(result.responseCode);
                Analytics.logEvent(err, null);
                Analytics.logError(err);
                if (onFailure != null) onFailure.run();
            }
        }
    };

    public static void handlePurchase(Purchase purchase) {
        // A stored purchaseState of 4 marks a pending purchase; anything else counts as purchased
        int purchaseState = purchase.parsedJson.optInt("purchaseState", 1) != 4 ? 1 : 2;
        if (purchaseState == 1) {
            // Purchased — acknowledge if needed
            if (!purchase.parsedJson.optBoolean("acknowledged", true)) {
                String token = purchase.getPurchaseToken();
                if (token == null) throw new IllegalArgumentException("Purchase token must be set");
                AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
                params.purchaseToken = token;
                BillingClientImpl client = billingClient;
                CancelListener listener = resultCallback;
                BillingResult res;
                if (!client.isReady()) {
                    res = BillingResults.j;
                    listener.c(res);
                } else if (TextUtils.isEmpty(params.purchaseToken)) {
                    BillingHelper.logWarn("BillingClient", "Please provide a valid purchase token.");
                    res = BillingResults.g;
                    listener.c(res);
                } else if (!client.pendingPurchasesSupported) {
                    res = BillingResults.b;
                    listener.c(res);
                } else if (client.submit(new BillingServiceRequest(client, params, listener, 1), 30000L, new RequestTimeout(listener, 1), client.currentHandler()) == null) {
                    res = client.unavailableResult();
                    listener.c(res);
                }
            }

            // Extract product IDs
            ArrayList<String> productIds = new ArrayList<>();
            if (purchase.parsedJson.has("productIds")) {
                JSONArray arr = purchase.parsedJson.optJSONArray("productIds");
                if (arr != null) {
                    for (int i = 0; i < arr.length(); i++) {
                        productIds.add(arr.optString(i));
                    }
                }
            } else if (purchase.parsedJson.has("productId")) {
                productIds.add(purchase.parsedJson.optString("productId"));
            }

            String productId = productIds.get(0);
            if (!PrefsStore.getBoolean2(productId, "Purchased", false)) {
                if (productId.equals(AppSettings.ProductId)) {
                    AppSettings.isPro = true;
                }
                PrefsStore.putBoolean2(productId, "Purchased", true);

                Analytics.flushEvents();
                String segment = AppHelpers.getTestGroup("Aug2022Tests");
                if (!segment.isEmpty()) {
                    Analytics.logEvent("PG_Aug22_" + segment, null);
                }
                String segAlt = AppHelpers.getTestGroup("April2022Tests");
                if (!segAlt.isEmpty()) {
                    Analytics.logEvent("PG_Apr22_" + segAlt, null);
                }
                String segLen = AppHelpers.getTestGroup("LessonLengthTest");
                if (!segLen.isEmpty()) {
                    Analytics.logEvent("PG_LLen_" + segLen, null);
                }
                if (onSuccess != null) onSuccess.run();
            }
        } else {
            // Pending — consume it
            String token = purchase.getPurchaseToken();
            if (token == null) throw new IllegalArgumentException("Purchase token must be set");
            ConsumeParams consumeParams = new ConsumeParams();
            consumeParams.purchaseToken = token;
            AppHelpers helper = new AppHelpers();
            BillingClientImpl client = billingClient;
            BillingResult res;
            if (!client.isReady()) {
                res = BillingResults.j;
            } else {
                if (client.submit(new ConsumeRequest(client, consumeParams, helper), 30000L, new ConsumeTimeout(helper, consumeParams, 0), client.currentHandler()) != null) return;
                res = client.unavailableResult();
            }
            helper.logPurchaseConsumeError(res);
        }
    }

    public static String responseCodeName(int code) {
        switch (code) {
            case -3: return "SERVICE_TIMEOUT";
            case -1: return "SERVICE_DISCONNECTED";
            case 0: return "OK";
            case 1: return "USER_CANCELED";
            case 2: return "SERVICE_UNAVAILABLE";
            case 3: return "BILLING_UNAVAILABLE";
            case 4: return "ITEM_UNAVAILABLE";
            case 5: return "DEVELOPER_ERROR";
            case 6: return "ERROR";
            default: return Integer.toString(code);
        }
    }

    public static boolean isReady() {
        return !AppSettings.isPro
            && billingClient != null
            && billingClient.isReady()
            && billingSetup != null
            && accountId != null
            && !accountId.isEmpty()
            && AppSettings.serverUrl != null;
    }
}
