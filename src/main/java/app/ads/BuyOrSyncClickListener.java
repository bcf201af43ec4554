/*
 * Turns a button tap into either a paid-version purchase or a move to the sync screen, picked by
 * kind. For a purchase it logs an analytics event and shows a progress dialog. It then wraps the
 * single product held in PurchaseHandler.billingSetup into launch parameters, checks them, and
 * builds a request that runs on PurchaseHandler.billingClient with a 5000 ms limit. A zero
 * response code starts ProxyBillingActivity with the returned BUY_INTENT, and other outcomes are
 * passed to billingClient.z1. Every purchase path that returns normally ends by storing this
 * click's UiUpdateTask and PurchaseSuccessTask in PurchaseHandler.onFailure and onSuccess.
 */
package app.ads;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.Navigation;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.cyvalin.androidutils.Ads.BuyPaidVersionFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import analytics.Analytics;
import app.billing.PurchaseHandler;
import app.components.UiUpdateTask;
import app.storage.PrefsStore;
import app.storage.ScreenNavigator;

import t5.p_2;
import t5.r_2;

import w2.l_2;
import w2.m_2;
import w2.v_2;

/**
 * Handles two buttons, chosen by kind. Kind 0 starts the paid-version purchase and needs a
 * BuyPaidVersionFragment as target and a FirebaseRemoteConfig as payload. Any other kind answers the sync
 * reminder and needs an Activity and a Dialog. A mismatched pair fails with ClassCastException on
 * click.
 */
public final class BuyOrSyncClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public BuyOrSyncClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BuyPaidVersionFragment fragment = (BuyPaidVersionFragment) target;
                FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) payload;
                int noFlags = BuyPaidVersionFragment.DEFAULT_ACTION;
                // A null target fails here with NullPointerException, before any event is logged
                // or any dialog is shown.
                Objects.requireNonNull(fragment);
                // The label joins the remote-config PricePence value cast down to int, so 199.9
                // becomes 199, and the BuyProVersion/Views count, which defaults to 0. For
                // example, PricePence 199.0 and Views 3 give "Purchase_199_i3".
                Analytics.logEvent("Clicked_Buy_Button", "Purchase_" + ((int) remoteConfig.getDouble("PricePence")) + "_i" + PrefsStore.getInt2("BuyProVersion", "Views", 0));

                ProgressDialog dialog = new ProgressDialog(fragment.m());
                dialog.setTitle("Processing");
                dialog.setMessage("Processing payment...");
                // The dialog is shown before any of the checks below. If one of the later
                // NullPointerException or IllegalArgumentException checks fires, the exception
                // leaves onClick with the dialog still showing and no handlers stored.
                dialog.show();

                Activity activity = fragment.j();

                // Both tasks are built here but handed to PurchaseHandler only at the exits of the
                // purchase path, after the launch attempt has finished or been rejected.
                PurchaseSuccessTask purchaseSuccessTask = new PurchaseSuccessTask(fragment, dialog, view);

                UiUpdateTask uiUpdateTask = new UiUpdateTask(fragment, dialog, 1);

                w2.h_2 skuDetails = PurchaseHandler.billingSetup;

                ArrayList<w2.d_2.a_2> arrayList = new ArrayList<>();
                w2.d_2.a_2.a_3 paramsBuilder = new w2.d_2.a_2.a_3();
                // Only one product is listed: the one held in PurchaseHandler.billingSetup. When
                // its a() result is non-null, that result supplies the offer token copied into
                // paramsBuilder.b.
                w2.h_2 productDetails = PurchaseHandler.billingSetup;
                paramsBuilder.a = productDetails;
                if (productDetails.a() != null) {
                    Objects.requireNonNull(productDetails.a());
                    paramsBuilder.b = productDetails.a().b;
                }
                // Both fields must be set. A missing product, or a null a() that leaves b null,
                // stops the click with NullPointerException.
                if (paramsBuilder.a == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if (paramsBuilder.b == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                }
                arrayList.add(new w2.d_2.a_2(paramsBuilder));
                ArrayList<w2.d_2.a_2> arrayList2 = new ArrayList<>(arrayList);

                final boolean hasProducts = !arrayList2.isEmpty();

                if (!hasProducts) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                final w2.d_2.a_2 firstParams = arrayList2.get(0);

                // Every entry after the first must share the first entry's type field d, unless
                // its type is "play_pass_subs". With the single entry built above, this loop only
                // null-checks it.
                for (int i = 0; i < arrayList2.size(); i++) {
                    w2.d_2.a_2 params = arrayList2.get(i);
                    if (params == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                    if (i != 0 && !params.a.d.equals(firstParams.a.d) && !params.a.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }

                String packageName = firstParams.a.b();

                // Package names from b() must match the first entry's. The check is skipped when
                // either the first entry or the current entry is of type "play_pass_subs".
                for (w2.d_2.a_2 params : arrayList2) {
                    if (!firstParams.a.d.equals("play_pass_subs")) {
                        if (!params.a.d.equals("play_pass_subs") && !packageName.equals(params.a.b())) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }
                }

                final w2.d_2 flowParams = new w2.d_2();
                // a is true only when the first product's b() is non-empty. Because b, c and d.b
                // stay unset and g is false, this flag alone decides hasExtraParams later. For
                // example, a b() of "" gives false, and the y check is then passed by default.
                flowParams.a = hasProducts && !arrayList2.get(0).a.b().isEmpty();
                flowParams.b = null;
                flowParams.c = null;
                int hasOldPurchase;
                if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
                    hasOldPurchase = 0;
                } else {
                    hasOldPurchase = 1;
                }
                int hasExternalTransactionId;
                if (!TextUtils.isEmpty(null)) {
                    hasExternalTransactionId = 1;
                } else {
                    hasExternalTransactionId = 0;
                }
                if (hasOldPurchase != 0 && hasExternalTransactionId != 0) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                // The update parameters carry no token and mode 0, so no prorationMode or
                // oldSkuPurchaseToken key is added to the bundle later.
                w2.d_2.b_2 updateParams = new w2.d_2.b_2();
                updateParams.a = null;
                updateParams.b = 0;
                flowParams.d = updateParams;
                // f starts empty and nothing adds to it before it is copied, so skuDetailsList
                // below is empty and skuDetails2 stays null. e holds the entries built from
                // arrayList2.
                flowParams.f = new ArrayList<>();
                flowParams.g = false;
                flowParams.e = r_2.y(arrayList2);

                final w2.b_2 billingClient = PurchaseHandler.billingClient;

                w2.e billingResult;

                // When x1() is false, no request is made; the result is v_2.j, and it reaches the
                // shared report at the end.
                if (billingClient.x1()) {
                    final ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                    skuDetailsList.addAll(flowParams.f);
                    final r_2 productParamsList = flowParams.e;
                    final Iterator<SkuDetails> skuIterator = skuDetailsList.iterator();

                    SkuDetails skuDetails2;

                    if (skuIterator.hasNext()) {
                        skuDetails2 = skuIterator.next();
                    } else {
                        skuDetails2 = null;
                    }

                    p_2 productIterator = (p_2) productParamsList.listIterator(0);

                    w2.d_2.a_2 firstProductParams;

                    if (productIterator.hasNext()) {
                        firstProductParams = (w2.d_2.a_2) productIterator.next();
                    } else {
                        firstProductParams = null;
                    }

                    if (skuDetails2 != null) {
                        throw null;
                    }

                    // Product id and type come from the first entry's c and d. They feed both
                    // callables and the "subs" check, and a null firstProductParams throws
                    // NullPointerException here.
                    String productId = firstProductParams.a.c;

                    String productType = firstProductParams.a.d;

                    // The capability checks run in order and stop at the first rejection: "subs"
                    // needs w, extra params need y, more than one SkuDetails needs C, and product
                    // entries need D. Each rejection logs a message and picks a v_2 result that
                    // falls through to the shared report.
                    if (productType.equals("subs") && !billingClient.w) {
                        t5.i.f("BillingClient", "Current client doesn't support subscriptions.");
                        billingResult = v_2.l;
                    } else {

                        boolean hasExtraParams;

                        // Extra params count as needed when b or c is set or d.b is non-zero, or
                        // otherwise when a or g is true. Here only a can be true.
                        if (flowParams.b == null && flowParams.c == null && flowParams.d.b == 0) {
                            if (!flowParams.a && !flowParams.g) {
                                hasExtraParams = false;
                            } else {
                                hasExtraParams = true;
                            }
                        } else {
                            hasExtraParams = true;
                        }

                        if (hasExtraParams && !billingClient.y) {
                            t5.i.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                            billingResult = v_2.f;
                        } else {
                            if (skuDetailsList.size() > 1 && !billingClient.C) {
                                t5.i.f("BillingClient", "Current client doesn't support multi-item purchases.");
                                billingResult = v_2.m;
                            } else {
                                if (!productParamsList.isEmpty() && !billingClient.D) {
                                    t5.i.f("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                    billingResult = v_2.o;
                                } else {
                                    Callable callable;

                                    // With y set, the full Bundle request (l_2) is built.
                                    // Otherwise the m_2 call is used, with only the id and type.
                                    if (billingClient.y) {
                                        final boolean supportsPendingPurchases = billingClient.z;
                                        final boolean pendingPurchasesEnabled = billingClient.E;
                                        final boolean alternativeBillingEnabled = billingClient.F;
                                        String libraryVersion = billingClient.q;

                                        int loggerValue = t5.i.a;
                                        // Keys are added only when their value is present, so a
                                        // null or empty field leaves its key out of the bundle
                                        // instead of storing an empty value.
                                        Bundle bundle2 = new Bundle();
                                        bundle2.putString("playBillingLibraryVersion", libraryVersion);
                                        int prorationMode = flowParams.d.b;
                                        if (prorationMode != 0) {
                                            bundle2.putInt("prorationMode", prorationMode);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.b)) {
                                            bundle2.putString("accountId", flowParams.b);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.c)) {
                                            bundle2.putString("obfuscatedProfileId", flowParams.c);
                                        }
                                        if (flowParams.g) {
                                            bundle2.putBoolean("isOfferPersonalizedByDeveloper", true);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle2.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                        }
                                        if (!TextUtils.isEmpty(flowParams.d.a)) {
                                            bundle2.putString("oldSkuPurchaseToken", flowParams.d.a);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle2.putString("oldSkuPurchaseId", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle2.putString("originalExternalTransactionId", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle2.putString("paymentsPurchaseParams", null);
                                        }
                                        // enablePendingPurchases needs both z and E, while
                                        // enableAlternativeBilling needs only F.
                                        if (supportsPendingPurchases && pendingPurchasesEnabled) {
                                            bundle2.putBoolean("enablePendingPurchases", true);
                                        }
                                        if (alternativeBillingEnabled) {
                                            bundle2.putBoolean("enableAlternativeBilling", true);
                                        }
                                        if (skuDetailsList.isEmpty()) {
                                            ArrayList<String> arrayList4 = new ArrayList<>(productParamsList.size() - 1);
                                            ArrayList<String> arrayList5 = new ArrayList<>(productParamsList.size() - 1);
                                            ArrayList<String> arrayList6 = new ArrayList<>();
                                            ArrayList<String> arrayList7 = new ArrayList<>();
                                            // Every entry adds its offer token b to
                                            // SKU_OFFER_ID_TOKEN_LIST, and adds its f to
                                            // skuDetailsTokens when f is non-empty. Only entries
                                            // after index 0 go into additionalSkus and
                                            // additionalSkuTypes, which is why those lists get
                                            // capacity size minus one. With one entry, the
                                            // additional keys are left out of the bundle.
                                            int i = 0;
                                            while (i < productParamsList.size()) {
                                                w2.d_2.a_2 params = (w2.d_2.a_2) productParamsList.get(i);
                                                w2.h_2 paramsDetails = params.a;
                                                if (!paramsDetails.f.isEmpty()) {
                                                    arrayList6.add(paramsDetails.f);
                                                }
                                                arrayList7.add(params.b);
                                                if (i > 0) {
                                                    arrayList4.add(((w2.d_2.a_2) productParamsList.get(i)).a.c);
                                                    arrayList5.add(((w2.d_2.a_2) productParamsList.get(i)).a.d);
                                                }
                                                i++;
                                            }
                                            bundle2.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arrayList7);
                                            if (!arrayList6.isEmpty()) {
                                                bundle2.putStringArrayList("skuDetailsTokens", arrayList6);
                                            }
                                            if (!arrayList4.isEmpty()) {
                                                bundle2.putStringArrayList("additionalSkus", arrayList4);
                                                bundle2.putStringArrayList("additionalSkuTypes", arrayList5);
                                            }
                                        } else {
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            final Iterator<SkuDetails> skuIterator2 = skuDetailsList.iterator();
                                            if (skuIterator2.hasNext()) {
                                                Objects.requireNonNull(skuIterator2.next());
                                                throw null;
                                            }
                                            if (!skuDetailsTokens.isEmpty()) {
                                                bundle2.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            if (skuDetailsList.size() > 1) {
                                                ArrayList<String> arrayList9 = new ArrayList<>(skuDetailsList.size() - 1);
                                                ArrayList<String> arrayList10 = new ArrayList<>(skuDetailsList.size() - 1);
                                                if (1 < skuDetailsList.size()) {
                                                    Objects.requireNonNull(skuDetailsList.get(1));
                                                    throw null;
                                                }
                                                bundle2.putStringArrayList("additionalSkus", arrayList9);
                                                bundle2.putStringArrayList("additionalSkuTypes", arrayList10);
                                            }
                                        }
                                        // The product branch above always adds
                                        // SKU_OFFER_ID_TOKEN_LIST, so without A the request is
                                        // rejected as v_2.n. That result is reported through z1
                                        // right here, and the method returns early, skipping the
                                        // report at the end.
                                        if (bundle2.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.A) {
                                            billingResult = v_2.n;
                                            billingClient.z1(billingResult);
                                            Objects.requireNonNull(billingResult);
                                            PurchaseHandler.onFailure = uiUpdateTask;
                                            PurchaseHandler.onSuccess = purchaseSuccessTask;
                                            return;
                                        }
                                        if (skuDetails2 != null) {
                                            throw null;
                                        }
                                        // hasSkuPackageName records whether skuPackageName was
                                        // added; it is the condition that allows version 15 below.
                                        boolean hasSkuPackageName = false;
                                        if (!TextUtils.isEmpty(firstProductParams.a.b())) {
                                            bundle2.putString("skuPackageName", firstProductParams.a.b());
                                            hasSkuPackageName = true;
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle2.putString("accountName", null);
                                        }
                                        // A PROXY_PACKAGE extra on the activity's own launch
                                        // intent is forwarded along with that package's version
                                        // name, looked up through t's package manager. A package
                                        // that isn't installed gives "package not found", and a
                                        // null intent is only logged.
                                        final Intent intent = activity.getIntent();
                                        if (intent == null) {
                                            t5.i.f("BillingClient", "Activity's intent is null.");
                                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                            final String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                            bundle2.putString("proxyPackage", stringExtra);
                                            try {
                                                bundle2.putString("proxyPackageVersion", billingClient.t.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException ex) {
                                                bundle2.putString("proxyPackageVersion", "package not found");
                                            }
                                        }
                                        int apiVersion;
                                        // The version follows the first rule that applies: D with
                                        // products gives 17, else B with a package name gives 15,
                                        // else z gives 9, else 6. For example, D false, B true and
                                        // a non-empty b() give 15.
                                        if (billingClient.D && !productParamsList.isEmpty()) {
                                            apiVersion = 17;
                                        } else if (billingClient.B && hasSkuPackageName) {
                                            apiVersion = 15;
                                        } else if (billingClient.z) {
                                            apiVersion = 9;
                                        } else {
                                            apiVersion = 6;
                                        }
                                        callable = new l_2(billingClient, apiVersion, productId, productType, flowParams, bundle2);
                                    } else {
                                        callable = new m_2(billingClient, productId, productType, 0);
                                    }
                                    // The callable is handed to C1 with a 5000 ms limit, and
                                    // future.get also waits at most 5000 ms. A timeout or
                                    // cancellation maps to v_2.k and any other exception to v_2.j,
                                    // and both fall through to the report at the end.
                                    Future future = billingClient.C1(callable, 5000L, null, billingClient.r);
                                    try {
                                        final Bundle bundle3 = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        final int responseCode = t5.i.a(bundle3, "BillingClient");
                                        final String debugMessage = t5.i.d(bundle3, "BillingClient");
                                        // A non-zero code is wrapped with its debug message,
                                        // reported through z1 at once, and the method returns.
                                        // Code 0 instead opens ProxyBillingActivity with the
                                        // BUY_INTENT PendingIntent and takes v_2.i without calling
                                        // z1.
                                        if (responseCode != 0) {
                                            t5.i.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                            w2.e errorResult = new w2.e();
                                            errorResult.a = responseCode;
                                            errorResult.b = debugMessage;
                                            billingClient.z1(errorResult);
                                            billingResult = errorResult;
                                        } else {
                                            final Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
                                            intent2.putExtra("BUY_INTENT", (PendingIntent) bundle3.getParcelable("BUY_INTENT"));
                                            activity.startActivity(intent2);
                                            billingResult = v_2.i;
                                        }
                                        Objects.requireNonNull(billingResult);
                                        // The handlers are stored only after the launch, and each
                                        // assignment replaces the tasks from any earlier click
                                        // with those bound to this click's dialog and view.
                                        PurchaseHandler.onFailure = uiUpdateTask;
                                        PurchaseHandler.onSuccess = purchaseSuccessTask;
                                        return;
                                    } catch (TimeoutException | CancellationException ex2) {
                                        t5.i.g("BillingClient", "Time out while launching billing flow. Try to reconnect", ex2);
                                        billingResult = v_2.k;
                                    } catch (Exception ex3) {
                                        t5.i.g("BillingClient", "Exception while launching billing flow. Try to reconnect", ex3);
                                        billingResult = v_2.j;
                                    }
                                }
                            }
                        }
                    }

                } else {

                    billingResult = v_2.j;
                }

                // Shared exit for every capability rejection, for a false x1() and for a launch
                // exception: the result goes to z1, and then the handlers are stored as at the
                // other exits.
                billingClient.z1(billingResult);
                Objects.requireNonNull(billingResult);
                PurchaseHandler.onFailure = uiUpdateTask;
                PurchaseHandler.onSuccess = purchaseSuccessTask;

                return;
            }
            default: {
                Activity activity = (Activity) target;
                Dialog dialog = (Dialog) payload;
                // Navigation uses the NavController of the activity's nav_host_fragment, and only
                // then is the reminder dialog dismissed and the tap logged. If the controller
                // can't be found, the lookup throws before the dialog is dismissed.
                ScreenNavigator.navigate("Sync", Navigation.findNavController(activity, spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R.id.nav_host_fragment));
                dialog.dismiss();
                Analytics.logEvent("Clicked_Yes", "SyncReminder");
            }
        }
    }
}
