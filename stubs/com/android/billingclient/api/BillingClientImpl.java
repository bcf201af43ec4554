// Stand-in for com.android.billingclient.api.BillingClientImpl (Play Billing): a device without a usable store.
package com.android.billingclient.api;

import b2.BillingBroadcastManager;
import com.android.billingclient.util.BillingHelper;
import w2.BillingServiceConnection;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The billing client. It connects only to a bound Play Store billing service, which this device
 * lacks, so it never becomes ready and supports no feature; purchases reach its listener only
 * through the store's purchase broadcast.
 */
public final class BillingClientImpl {

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int connectionState;
    /** The library version sent to the store. */
    public final String version = "5.0.0";
    /** The main-thread handler. */
    public final Handler uiThreadHandler = new Handler(Looper.getMainLooper());
    /** The manager of the purchase broadcast receiver. */
    public final BillingBroadcastManager broadcastManager;
    /** The application context. */
    public final Context applicationContext;
    /** The service connection, while connecting or connected. */
    public BillingServiceConnection serviceConnection;
    /** Feature support reported by the connected service. */
    public boolean subscriptionsSupported, extraParamsSupported, pendingPurchasesSupported, offerTokensSupported,
            packageNamesSupported, multiItemPurchasesSupported, productDetailsSupported;
    public final boolean pendingPurchasesEnabled;
    public boolean alternativeBillingEnabled;

    private final PurchasesUpdatedListener purchasesListener;
    private ExecutorService executor;

    public BillingClientImpl(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.applicationContext = context.getApplicationContext();
        this.pendingPurchasesEnabled = enablePendingPurchases;
        this.purchasesListener = listener;
        this.broadcastManager = new BillingBroadcastManager(this.applicationContext, listener);
    }

    /** Connected to the billing service. */
    public boolean isReady() {
        return connectionState == 2 && serviceConnection != null;
    }

    /** The handler of the calling thread, or of the main thread. */
    public Handler currentHandler() {
        return Looper.myLooper() == null ? uiThreadHandler : new Handler(Looper.myLooper());
    }

    /** Reports a failed purchase flow to the purchases listener on the main thread. */
    public void reportPurchaseFailure(final BillingResult result) {
        if (Thread.interrupted()) {
            return;
        }
        uiThreadHandler.post(() -> purchasesListener.onPurchasesUpdated(result, null));
    }

    /** The result of a request that could not be submitted. */
    public BillingResult unavailableResult() {
        if (connectionState == 0 || connectionState == 3) {
            return BillingResults.j;
        }
        BillingResult error = new BillingResult();
        error.responseCode = 6;
        return error;
    }

    /**
     * Runs a request in the background; the timeout runnable runs if it has not finished by then.
     * Returns null when the request could not be submitted.
     */
    public synchronized Future submit(Callable callable, long timeoutMillis, final Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(BillingHelper.NUMBER_OF_CORES, runnable -> {
                Thread thread = new Thread(runnable, "BillingClient");
                thread.setDaemon(true);
                return thread;
            });
        }
        final Future future;
        try {
            future = executor.submit(callable);
        } catch (Exception ex) {
            BillingHelper.logWarn("BillingClient", "The task could not be started", ex);
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                BillingHelper.logWarn("BillingClient", "The task ran out of time and was cancelled");
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMillis * 0.95));
        return future;
    }
}
