/*
 * Receives purchase results through purchaseListener and sends each delivered purchase to
 * handlePurchase; cancellations and errors are logged to Analytics. All state is held in static
 * fields, so billingClient, resultCallback, onSuccess and onFailure must be assigned before
 * results arrive. A purchased item is acknowledged when needed, then recorded once per product in
 * PrefsStore, which also sets AppSettings.isPro and runs onSuccess. Any other state goes through
 * the consume call instead. isReady checks that every one of these fields is set and the user is
 * not already pro.
 */
package app.billing;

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

import w2.a_2;
import w2.b0_2;
import w2.b_2;
import w2.c0_2;
import w2.e;
import w2.f_2;
import w2.h_2;
import w2.j_2;
import w2.m_2;
import w2.n_2;
import w2.v_2;

public final class PurchaseHandler {

    public static b_2 billingClient;
    public static String accountId;
    /**
     * Starts as CancelListener.NONE rather than null, because the acknowledge checks call c on it
     * without a null test.
     */
    public static CancelListener resultCallback = CancelListener.NONE;
    public static h_2 billingSetup;
    public static Runnable onSuccess;
    public static Runnable onFailure;

    public static j_2 purchaseListener = new j_2() {
        @Override
        public final void a(e result, List<Purchase> purchases) {
            int code = result.a;
            // A code of 0 with a null list skips this branch and, since 0 is not 1, falls into the
            // error branch: it logs "Purchase_Error_OK" and runs onFailure.
            if (code == 0 && purchases != null) {
                for (Purchase p : purchases) {
                    handlePurchase(p);
                }
            } else if (code == 1) {
                // A cancel is only logged, and onFailure is not run.
                Analytics.logEvent("Cancelled", "Purchase");
            } else {
                // For example, code 3 gives "Purchase_Error_BILLING_UNAVAILABLE", and an unlisted
                // code 7 gives "Purchase_Error_7".
                String err = "Purchase_Error_" + responseCodeName(result.a);
                Analytics.logEvent(err, null);
                Analytics.logError(err);
                if (onFailure != null) onFailure.run();
            }
        }
    };

    public static void handlePurchase(Purchase purchase) {
        // A stored purchaseState of 4 marks a pending purchase; anything else counts as purchased
        int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
        // The local value is 1 for the purchased path and 2 for the consume path below.
        if (purchaseState == 1) {
            // Purchased — acknowledge if needed
            if (!purchase.c.optBoolean("acknowledged", true)) {
                String token = purchase.a();
                // A null token throws before any client call is made or any listener is told.
                if (token == null) throw new IllegalArgumentException("Purchase token must be set");
                a_2 params = new a_2();
                params.a = token;
                b_2 client = billingClient;
                CancelListener listener = resultCallback;
                e res;
                // The checks run in order, and only the first failing one passes its result to the
                // captured listener. When C1 returns non-null, nothing is reported here.
                if (!client.x1()) {
                    res = v_2.j;
                    listener.c(res);
                } else if (TextUtils.isEmpty(params.a)) {
                    t5.i.f("BillingClient", "Please provide a valid purchase token.");
                    res = v_2.g;
                    listener.c(res);
                } else if (!client.z) {
                    res = v_2.b;
                    listener.c(res);
                } else if (client.C1(new m_2(client, params, listener, 1), 30000L, new n_2(listener, 1), client.y1()) == null) {
                    res = client.A1();
                    listener.c(res);
                }
            }

            // Extract product IDs
            ArrayList<String> productIds = new ArrayList<>();
            // A "productIds" array is preferred; the single "productId" key is read only when the
            // array key is absent.
            if (purchase.c.has("productIds")) {
                JSONArray arr = purchase.c.optJSONArray("productIds");
                if (arr != null) {
                    for (int i = 0; i < arr.length(); i++) {
                        productIds.add(arr.optString(i));
                    }
                }
            } else if (purchase.c.has("productId")) {
                productIds.add(purchase.c.optString("productId"));
            }

            // If neither key is present, or the array is empty, the list is empty and get(0)
            // throws IndexOutOfBoundsException. Only the first product ID is used after this
            // point.
            String productId = productIds.get(0);
            // The stored flag makes this block run once per product, so a repeat delivery skips
            // isPro, the analytics events and onSuccess. The acknowledgement above still runs each
            // time.
            if (!PrefsStore.getBoolean2(productId, "Purchased", false)) {
                // Only the configured product sets isPro; other products get only their Purchased
                // flag.
                if (productId.equals(AppSettings.ProductId)) {
                    AppSettings.isPro = true;
                }
                PrefsStore.putBoolean2(productId, "Purchased", true);

                Analytics.flushEvents();
                String segment = AppHelpers.getTestGroup("Aug2022Tests");
                // An empty group skips its event. A group "B", for example, logs "PG_Aug22_B".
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
            String token = purchase.a();
            if (token == null) throw new IllegalArgumentException("Purchase token must be set");
            f_2 consumeParams = new f_2();
            consumeParams.a = token;
            AppHelpers helper = new AppHelpers();
            b_2 client = billingClient;
            e res;
            if (!client.x1()) {
                res = v_2.j;
            } else {
                // A non-null return from C1 ends the method; otherwise the A1 result is logged
                // below.
                if (client.C1(new b0_2(client, consumeParams, helper), 30000L, new c0_2(helper, consumeParams, 0), client.y1()) != null) return;
                res = client.A1();
            }
            helper.logPurchaseConsumeError(res);
        }
    }

    /**
     * Codes not listed here, such as -2 or 7, come back as their decimal digits.
     */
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

    /**
     * The checks short-circuit left to right, so x1 is called only on a non-null client. A pro
     * user always gets false.
     */
    public static boolean isReady() {
        return !AppSettings.isPro
            && billingClient != null
            && billingClient.x1()
            && billingSetup != null
            && accountId != null
            && !accountId.isEmpty()
            && AppSettings.serverUrl != null;
    }
}
