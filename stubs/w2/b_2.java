// Stand-in for com.android.billingclient.api.BillingClientImpl (Play Billing, renamed w2.b_2): a device without a usable store.
package w2;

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
public final class b_2 {

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int p;
    /** The library version sent to the store. */
    public final String q = "5.0.0";
    /** The main-thread handler. */
    public final Handler r = new Handler(Looper.getMainLooper());
    /** The manager of the purchase broadcast receiver. */
    public final b2.a_2 s;
    /** The application context. */
    public final Context t;
    /** The service connection, while connecting or connected. */
    public u_2 v;
    /** Feature support reported by the connected service: subscriptions (w), extra params (y),
     * pending purchases (z), offer tokens (A), package names (B), multi-item purchases (C),
     * ProductDetails (D). */
    public boolean w, y, z, A, B, C, D;
    /** Whether pending purchases are enabled (E) and alternative billing (F). */
    public final boolean E;
    public boolean F;

    private final j_2 purchasesListener;
    private ExecutorService executor;

    public b_2(boolean enablePendingPurchases, Context context, j_2 listener) {
        this.t = context.getApplicationContext();
        this.E = enablePendingPurchases;
        this.purchasesListener = listener;
        this.s = new b2.a_2(this.t, listener);
    }

    /** isReady: connected to the billing service. */
    public boolean x1() {
        return p == 2 && v != null;
    }

    /** The handler of the calling thread, or of the main thread. */
    public Handler y1() {
        return Looper.myLooper() == null ? r : new Handler(Looper.myLooper());
    }

    /** Reports a failed purchase flow to the purchases listener on the main thread. */
    public void z1(final e result) {
        if (Thread.interrupted()) {
            return;
        }
        r.post(() -> purchasesListener.a(result, null));
    }

    /** The result of a request that could not be submitted. */
    public e A1() {
        if (p == 0 || p == 3) {
            return v_2.j;
        }
        e error = new e();
        error.a = 6;
        return error;
    }

    /**
     * Runs a request in the background; the timeout runnable runs if it has not finished by then.
     * Returns null when the request could not be submitted.
     */
    public synchronized Future C1(Callable callable, long timeoutMillis, final Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(t5.i.a, runnable -> {
                Thread thread = new Thread(runnable, "BillingClient");
                thread.setDaemon(true);
                return thread;
            });
        }
        final Future future;
        try {
            future = executor.submit(callable);
        } catch (Exception ex) {
            t5.i.g("BillingClient", "The task could not be started", ex);
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                t5.i.f("BillingClient", "The task ran out of time and was cancelled");
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMillis * 0.95));
        return future;
    }
}
