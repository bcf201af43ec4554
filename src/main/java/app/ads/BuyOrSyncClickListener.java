package app.ads;

import com.android.billingclient.util.BillingHelper;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingClientImpl;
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

import t5.UnmodifiableListIterator;
import t5.ImmutableList;

import w2.ExtraParamsBuyIntentRequest;
import w2.BillingServiceRequest;
import com.android.billingclient.api.BillingResults;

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
                Objects.requireNonNull(fragment);
                // The "PricePence" value is truncated to int before building the label. For
                // example, 499.0 with 3 stored views gives "Purchase_499_i3".
                Analytics.logEvent("Clicked_Buy_Button", "Purchase_" + ((int) remoteConfig.getDouble("PricePence")) + "_i" + PrefsStore.getInt2("BuyProVersion", "Views", 0));

                // This dialog is not dismissed anywhere in this method. It is handed to both tasks
                // that are stored on PurchaseHandler at every exit.
                ProgressDialog dialog = new ProgressDialog(fragment.requireContext());
                dialog.setTitle("Processing");
                dialog.setMessage("Processing payment...");
                dialog.show();

                Activity activity = fragment.requireActivity();

                PurchaseSuccessTask purchaseSuccessTask = new PurchaseSuccessTask(fragment, dialog, view);

                UiUpdateTask uiUpdateTask = new UiUpdateTask(fragment, dialog, 1);

                ProductDetails skuDetails = PurchaseHandler.billingSetup;

                // Builds a one-entry parameter list from PurchaseHandler.billingSetup. Both the
                // details object and an offer token are required, so a missing one throws
                // NullPointerException before any billing call.
                ArrayList<BillingFlowParams.ProductDetailsParams> arrayList = new ArrayList<>();
                BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                ProductDetails productDetails = PurchaseHandler.billingSetup;
                paramsBuilder.productDetails = productDetails;
                // The offer token is read only when a() is non-null. Otherwise paramsBuilder.b
                // stays null and the check below throws.
                if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                    Objects.requireNonNull(productDetails.getOneTimePurchaseOfferDetails());
                    paramsBuilder.offerToken = productDetails.getOneTimePurchaseOfferDetails().offerToken;
                }
                if (paramsBuilder.productDetails == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if (paramsBuilder.offerToken == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                }
                arrayList.add(new BillingFlowParams.ProductDetailsParams(paramsBuilder));
                ArrayList<BillingFlowParams.ProductDetailsParams> arrayList2 = new ArrayList<>(arrayList);

                final boolean hasProducts = !arrayList2.isEmpty();

                if (!hasProducts) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                final BillingFlowParams.ProductDetailsParams firstParams = arrayList2.get(0);

                // Each entry must be non-null and share the first entry's product type, though
                // "play_pass_subs" may be mixed in. With the single entry built above, only the
                // null check can fire.
                for (int i = 0; i < arrayList2.size(); i++) {
                    BillingFlowParams.ProductDetailsParams params = arrayList2.get(i);
                    if (params == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                    if (i != 0 && !params.productDetails.productType.equals(firstParams.productDetails.productType) && !params.productDetails.productType.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }

                String packageName = firstParams.productDetails.getPackageName();

                // Package names must match the first entry's, unless either entry is
                // "play_pass_subs".
                for (BillingFlowParams.ProductDetailsParams params : arrayList2) {
                    if (!firstParams.productDetails.productType.equals("play_pass_subs")) {
                        if (!params.productDetails.productType.equals("play_pass_subs") && !packageName.equals(params.productDetails.getPackageName())) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }
                }

                final BillingFlowParams flowParams = new BillingFlowParams();
                // True only when the first product's b() is non-empty. It then counts as an extra
                // parameter below, so a client without y gets BillingResults.f.
                flowParams.productsHavePackageName = hasProducts && !arrayList2.get(0).productDetails.getPackageName().isEmpty();
                flowParams.obfuscatedAccountId = null;
                flowParams.obfuscatedProfileId = null;
                // No old purchase or external transaction id is given, so both flags are 0. The
                // "not both" check only throws when both kinds are supplied.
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
                // No replacement of an earlier purchase: the token is null and the mode is 0. As a
                // result, neither "prorationMode" nor "oldSkuPurchaseToken" goes into the bundle.
                BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
                updateParams.oldPurchaseToken = null;
                updateParams.replacementMode = 0;
                flowParams.subscriptionUpdateParams = updateParams;
                // f is left empty, so skuDetailsList below is empty and skuDetails2 is null. The
                // bundle is built only from the ProductDetails list in e.
                flowParams.skuDetailsList = new ArrayList<>();
                flowParams.isOfferPersonalized = false;
                flowParams.productDetailsParamsList = ImmutableList.copyOf(arrayList2);

                final BillingClientImpl billingClient = PurchaseHandler.billingClient;

                BillingResult billingResult;

                // When x1() is false, no request is made and the result is BillingResults.j.
                if (billingClient.isReady()) {
                    final ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                    skuDetailsList.addAll(flowParams.skuDetailsList);
                    final ImmutableList productParamsList = flowParams.productDetailsParamsList;
                    final Iterator<SkuDetails> skuIterator = skuDetailsList.iterator();

                    SkuDetails skuDetails2;

                    if (skuIterator.hasNext()) {
                        skuDetails2 = skuIterator.next();
                    } else {
                        skuDetails2 = null;
                    }

                    UnmodifiableListIterator productIterator = (UnmodifiableListIterator) productParamsList.listIterator(0);

                    BillingFlowParams.ProductDetailsParams firstProductParams;

                    if (productIterator.hasNext()) {
                        firstProductParams = (BillingFlowParams.ProductDetailsParams) productIterator.next();
                    } else {
                        firstProductParams = null;
                    }

                    if (skuDetails2 != null) {
                        throw null;
                    }

                    String productId = firstProductParams.productDetails.productId;

                    String productType = firstProductParams.productDetails.productType;

                    // Capability checks run in a fixed order: subscriptions, extra params,
                    // multi-item, then ProductDetails. The first unsupported one sets the result,
                    // and no request is sent.
                    if (productType.equals("subs") && !billingClient.subscriptionsSupported) {
                        BillingHelper.logWarn("BillingClient", "Current client doesn't support subscriptions.");
                        billingResult = BillingResults.l;
                    } else {

                        boolean hasExtraParams;

                        // Extra params means any of: account id, profile id, a non-zero proration
                        // mode, flag a, or the personalised-offer flag g.
                        if (flowParams.obfuscatedAccountId == null && flowParams.obfuscatedProfileId == null && flowParams.subscriptionUpdateParams.replacementMode == 0) {
                            if (!flowParams.productsHavePackageName && !flowParams.isOfferPersonalized) {
                                hasExtraParams = false;
                            } else {
                                hasExtraParams = true;
                            }
                        } else {
                            hasExtraParams = true;
                        }

                        if (hasExtraParams && !billingClient.extraParamsSupported) {
                            BillingHelper.logWarn("BillingClient", "Current client doesn't support extra params for buy intent.");
                            billingResult = BillingResults.f;
                        } else {
                            if (skuDetailsList.size() > 1 && !billingClient.multiItemPurchasesSupported) {
                                BillingHelper.logWarn("BillingClient", "Current client doesn't support multi-item purchases.");
                                billingResult = BillingResults.m;
                            } else {
                                if (!productParamsList.isEmpty() && !billingClient.productDetailsSupported) {
                                    BillingHelper.logWarn("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                    billingResult = BillingResults.o;
                                } else {
                                    Callable callable;

                                    // extraParamsSupported picks the request form.
                                    // ExtraParamsBuyIntentRequest carries the full bundle, while
                                    // BillingServiceRequest gets only the product id and type.
                                    if (billingClient.extraParamsSupported) {
                                        final boolean supportsPendingPurchases = billingClient.pendingPurchasesSupported;
                                        final boolean pendingPurchasesEnabled = billingClient.pendingPurchasesEnabled;
                                        final boolean alternativeBillingEnabled = billingClient.alternativeBillingEnabled;
                                        String libraryVersion = billingClient.version;

                                        int loggerValue = BillingHelper.NUMBER_OF_CORES;
                                        Bundle bundle2 = new Bundle();
                                        bundle2.putString("playBillingLibraryVersion", libraryVersion);
                                        int prorationMode = flowParams.subscriptionUpdateParams.replacementMode;
                                        if (prorationMode != 0) {
                                            bundle2.putInt("prorationMode", prorationMode);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.obfuscatedAccountId)) {
                                            bundle2.putString("accountId", flowParams.obfuscatedAccountId);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                                            bundle2.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId);
                                        }
                                        if (flowParams.isOfferPersonalized) {
                                            bundle2.putBoolean("isOfferPersonalizedByDeveloper", true);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle2.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                        }
                                        if (!TextUtils.isEmpty(flowParams.subscriptionUpdateParams.oldPurchaseToken)) {
                                            bundle2.putString("oldSkuPurchaseToken", flowParams.subscriptionUpdateParams.oldPurchaseToken);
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
                                        // Pending purchases are requested only when both z and E
                                        // are set.
                                        if (supportsPendingPurchases && pendingPurchasesEnabled) {
                                            bundle2.putBoolean("enablePendingPurchases", true);
                                        }
                                        if (alternativeBillingEnabled) {
                                            bundle2.putBoolean("enableAlternativeBilling", true);
                                        }
                                        // Every entry's offer token goes into
                                        // SKU_OFFER_ID_TOKEN_LIST, and non-empty f strings go into
                                        // skuDetailsTokens. Entries after the first add their id
                                        // and type to additionalSkus and additionalSkuTypes,
                                        // because the first product is passed separately as
                                        // productId and productType. With one product, the token
                                        // list has one element and neither additionalSkus key is
                                        // written.
                                        if (skuDetailsList.isEmpty()) {
                                            ArrayList<String> arrayList4 = new ArrayList<>(productParamsList.size() - 1);
                                            ArrayList<String> arrayList5 = new ArrayList<>(productParamsList.size() - 1);
                                            ArrayList<String> arrayList6 = new ArrayList<>();
                                            ArrayList<String> arrayList7 = new ArrayList<>();
                                            int i = 0;
                                            while (i < productParamsList.size()) {
                                                BillingFlowParams.ProductDetailsParams params = (BillingFlowParams.ProductDetailsParams) productParamsList.get(i);
                                                ProductDetails paramsDetails = params.productDetails;
                                                if (!paramsDetails.detailsToken.isEmpty()) {
                                                    arrayList6.add(paramsDetails.detailsToken);
                                                }
                                                arrayList7.add(params.offerToken);
                                                if (i > 0) {
                                                    arrayList4.add(((BillingFlowParams.ProductDetailsParams) productParamsList.get(i)).productDetails.productId);
                                                    arrayList5.add(((BillingFlowParams.ProductDetailsParams) productParamsList.get(i)).productDetails.productType);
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
                                        // A bundle holding offer tokens needs A. Without it the
                                        // result is BillingResults.n, yet the success and failure tasks are
                                        // still stored.
                                        if (bundle2.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.offerTokensSupported) {
                                            billingResult = BillingResults.n;
                                            billingClient.reportPurchaseFailure(billingResult);
                                            Objects.requireNonNull(billingResult);
                                            PurchaseHandler.onFailure = uiUpdateTask;
                                            PurchaseHandler.onSuccess = purchaseSuccessTask;
                                            return;
                                        }
                                        if (skuDetails2 != null) {
                                            throw null;
                                        }
                                        boolean hasSkuPackageName = false;
                                        if (!TextUtils.isEmpty(firstProductParams.productDetails.getPackageName())) {
                                            bundle2.putString("skuPackageName", firstProductParams.productDetails.getPackageName());
                                            hasSkuPackageName = true;
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle2.putString("accountName", null);
                                        }
                                        // A proxy package named in the launching activity's intent
                                        // is forwarded with its version name. If that package is
                                        // not installed, the version is sent as "package not
                                        // found" instead of aborting.
                                        final Intent intent = activity.getIntent();
                                        if (intent == null) {
                                            BillingHelper.logWarn("BillingClient", "Activity's intent is null.");
                                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                            final String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                            bundle2.putString("proxyPackage", stringExtra);
                                            try {
                                                bundle2.putString("proxyPackageVersion", billingClient.applicationContext.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException ex) {
                                                bundle2.putString("proxyPackageVersion", "package not found");
                                            }
                                        }
                                        // Uses the highest version whose feature is in use: 17 for
                                        // ProductDetails, 15 when B is set and a package name was
                                        // added, 9 when z is set, otherwise 6.
                                        int apiVersion;
                                        if (billingClient.productDetailsSupported && !productParamsList.isEmpty()) {
                                            apiVersion = 17;
                                        } else if (billingClient.packageNamesSupported && hasSkuPackageName) {
                                            apiVersion = 15;
                                        } else if (billingClient.pendingPurchasesSupported) {
                                            apiVersion = 9;
                                        } else {
                                            apiVersion = 6;
                                        }
                                        callable = new ExtraParamsBuyIntentRequest(billingClient, apiVersion, productId, productType, flowParams, bundle2);
                                    } else {
                                        callable = new BillingServiceRequest(billingClient, productId, productType, 0);
                                    }
                                    // The request gets at most 5000 ms. Timeout or cancellation
                                    // yields BillingResults.k, and any other exception yields BillingResults.j. Both
                                    // fall through to the shared z1 call below.
                                    Future future = billingClient.submit(callable, 5000L, null, billingClient.uiThreadHandler);
                                    try {
                                        final Bundle bundle3 = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        final int responseCode = BillingHelper.getResponseCodeFromBundle(bundle3, "BillingClient");
                                        final String debugMessage = BillingHelper.getDebugMessageFromBundle(bundle3, "BillingClient");
                                        // A non-zero code becomes a BillingResult holding the code and
                                        // debug message, and is passed to z1. Zero launches
                                        // ProxyBillingActivity with the returned BUY_INTENT.
                                        if (responseCode != 0) {
                                            BillingHelper.logWarn("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                            BillingResult errorResult = new BillingResult();
                                            errorResult.responseCode = responseCode;
                                            errorResult.debugMessage = debugMessage;
                                            billingClient.reportPurchaseFailure(errorResult);
                                            billingResult = errorResult;
                                        } else {
                                            final Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
                                            intent2.putExtra("BUY_INTENT", (PendingIntent) bundle3.getParcelable("BUY_INTENT"));
                                            activity.startActivity(intent2);
                                            billingResult = BillingResults.i;
                                        }
                                        Objects.requireNonNull(billingResult);
                                        // Each exit stores the same pair of tasks, replacing those
                                        // left by any earlier click.
                                        PurchaseHandler.onFailure = uiUpdateTask;
                                        PurchaseHandler.onSuccess = purchaseSuccessTask;
                                        return;
                                    } catch (TimeoutException | CancellationException ex2) {
                                        BillingHelper.logWarn("BillingClient", "Time out while launching billing flow. Try to reconnect", ex2);
                                        billingResult = BillingResults.k;
                                    } catch (Exception ex3) {
                                        BillingHelper.logWarn("BillingClient", "Exception while launching billing flow. Try to reconnect", ex3);
                                        billingResult = BillingResults.j;
                                    }
                                }
                            }
                        }
                    }

                } else {

                    billingResult = BillingResults.j;
                }

                // Reached for unsupported features, a false x1(), and request exceptions. The
                // result goes to z1 before the tasks are stored.
                billingClient.reportPurchaseFailure(billingResult);
                Objects.requireNonNull(billingResult);
                PurchaseHandler.onFailure = uiUpdateTask;
                PurchaseHandler.onSuccess = purchaseSuccessTask;

                return;
            }
            // Navigates to Sync first, then closes the reminder dialog and logs the "Yes" choice.
            default: {
                Activity activity = (Activity) target;
                Dialog dialog = (Dialog) payload;
                ScreenNavigator.navigate("Sync", Navigation.findNavController(activity, spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R.id.nav_host_fragment));
                dialog.dismiss();
                Analytics.logEvent("Clicked_Yes", "SyncReminder");
            }
        }
    }
}
