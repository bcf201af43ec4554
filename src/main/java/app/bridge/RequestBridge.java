/*
 * Routes authentication, upload, resource and engine calls through two untyped fields, service and
 * config, whose real types depend on which constructor built the object. Each method casts them to
 * the types it expects, so a caller must only use the methods that match the constructor it chose.
 * The static helpers check the caller's callbacks for null and hand a request to the
 * BaseMessageCodec in service, together with a callback object built from the bridge and those
 * callbacks. Method a treats config as a g6_2 upload manager. On a 200 or 204 response with no
 * error it deletes the uploaded queue rows, and on any other result it stamps retry times and
 * hands the ids back.
 */
package app.bridge;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import app.auth.service.BaseMessageCodec;
import app.auth.service.EventListener;
import app.auth.service.FailureCallback;
import app.auth.service.ResultCallback;
import app.auth.service.r1_2;
import app.auth.service.s1_2;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

import com.google.android.gms.common.api.Status;

import ads.d8_2;
import ads.gh0;
import ads.j80;
import ads.mk;
import ads.ph;
import ads.q7_2;
import ads.t0_2;
import ads.tm0;
import ads.w5_2;
import ads.z7_2;
import ads.PhoneCallbackTask;
import ads.QueryRequest;

import errors.ContinueAction;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import q5.b9_2;
import q5.r9_2;
import q5.za_2;

import messaging.Message;

import model.AdRequestBuilder;
import model.AdRequestInfo;
import model.FinishEnrollmentParams;

import x5.g6_2;
import x5.p2_2;
import x5.q3_2;
import x5.s2_2;
import x5.w2_2;


public final class RequestBridge implements ph, tm0, gh0, p2_2 {
    /**
     * Holds a BaseMessageCodec, Resources, j80, d8_2, String or map, depending on the constructor
     * used.
     */
    public Object service;
    /**
     * Holds an o_2, package name, t0_2, z7_2, w5_2 or ReferenceQueue, depending on the
     * constructor; it pairs with service.
     */
    public Object config;

    /**
     * Used by the codec-based methods; handleCredentialResult also needs config to be an a8.o_2.
     */
    public RequestBridge(BaseMessageCodec service, a8.o_2 config) {
        this.service = service;
        this.config = config;
    }

    /**
     * Every callback argument is checked before anything is sent, so a null fails with
     * NullPointerException and nothing reaches the codec; the builder goes to sendCommand and the
     * rest is wrapped in s1_2.
     */
    public static void dispatchRequest(RequestBridge bridge, ResultCallback callback, AdRequestInfo info, r9_2 request, AdRequestBuilder builder, FailureCallback failure) {
        Objects.requireNonNull(bridge);
        Objects.requireNonNull(callback, "null reference");
        Objects.requireNonNull(info, "null reference");
        Objects.requireNonNull(request, "null reference");
        Objects.requireNonNull(builder, "null reference");
        Objects.requireNonNull(failure, "null reference");
        ((BaseMessageCodec) bridge.service).sendCommand(builder, new s1_2(bridge, builder, request, callback, info, failure));
    }

    /**
     * Unlike dispatchRequest, no r9_2 is needed here; the reply is handled by i0.a_2, which gets
     * the bridge, both callbacks, info and builder.
     */
    public static void queryCredential(RequestBridge bridge, ResultCallback callback, AdRequestInfo info, AdRequestBuilder builder, FailureCallback failure) {
        Objects.requireNonNull(bridge);
        Objects.requireNonNull(callback, "null reference");
        Objects.requireNonNull(info, "null reference");
        Objects.requireNonNull(failure, "null reference");
        // The request is keyed by info.token. The builder is handed on without a null check.
        QueryRequest request = new QueryRequest(info.token);
        ((BaseMessageCodec) bridge.service).sendQuery(request, new i0.a_2(bridge, failure, callback, info, builder));
    }

    /**
     * A response with p set or a non-empty A is treated as a failure to report; any other response
     * triggers a fresh credential request built from its fields.
     */
    public static void handleCredentialResult(RequestBridge bridge, za_2 response, ResultCallback callback, FailureCallback failure) {
        Objects.requireNonNull(bridge);
        // p takes precedence over A: when both are set, the status is 17012 and A is ignored.
        if (response.p || !TextUtils.isEmpty(response.A)) {
            z7.f0_2 credential = response.a();
            String email = response.t;
            String displayName = response.C;
            Status status;
            if (response.p) {
                status = new Status(17012, null);
            } else {
                status = ContinueAction.toStatus(response.A);
            }
            // When config's a() is false, only the bare status reaches the caller, without the
            // credential, email or display name.
            if (((a8.o_2) bridge.config).a()) {
                b9_2 result = new b9_2(status, credential, email, displayName);
                Objects.requireNonNull(callback);
                try {
                    callback.callbacks.b3(result);
                } catch (RemoteException error) {
                    callback.logger.error("RemoteException when sending failure result with credential", error);
                }
            } else {
                callback.reportFailure(status);
            }
        } else {
            // The new AdRequestInfo uses r, q and s with token type "Bearer"; v, u and w fill
            // clientId, scope and forceRefresh in that parameter order.
            bridge.sendCredentialRequest(new AdRequestInfo(response.r, response.q, Long.valueOf(response.s), "Bearer"), response.v, response.u, response.w, response.a(), callback, failure);
        }
    }

    @Override
    public final void a(String url, int statusCode, Throwable error, byte[] body, Map headers) {
        g6_2 manager = (g6_2)this.config;
        manager.b().e();
        manager.d();
        try {
            // A null body becomes empty so that body.length in the success log reads 0.
            if(body == null) body = new byte[0];
            ArrayList list = manager.M;
            Objects.requireNonNull(list, "null reference");
            // M is cleared at once, so a second response for the same upload fails the null check.
            manager.M = null;
            // only 200 and 204 count as a successful upload
            label0:{
                if (statusCode != 200) {
                    if (statusCode != 204) {
                        break label0;
                    }
                    statusCode = 204;
                }
                // A 200 or 204 that arrives with an error still falls through to the retry path
                // below.
                if (error == null) {
                    try {
                        w2_2 v = manager.x.v;
                        Objects.requireNonNull((DefaultClock)manager.j());
                        // On success x.v gets the current time and x.w is reset to 0.
                        v.b(System.currentTimeMillis());
                        manager.x.w.b(0L);
                        manager.E();
                        manager.c().C.c("Successful upload. Got network response. code, size", statusCode, body.length);
                        x5.k_2 r = manager.r;
                        g6_2.J(r);
                        // O is called before the deletes and l after them, and P runs in the
                        // finally block even when a delete throws.
                        r.O();
                        try {
                            for (Long id : (ArrayList<Long>)list) {
                                try {
                                    x5.k_2 r1 = manager.r;
                                    g6_2.J(r1);
                                    long longValue = id;
                                    r1.e();
                                    r1.f();
                                    SQLiteDatabase database = r1.A();
                                    String[] whereArgs = {String.valueOf(longValue)};
                                    try {
                                        // Each id must remove exactly one row; zero rows also
                                        // throws, as a missing row counts as a failure.
                                        if (database.delete("queue", "rowid=?", whereArgs) != 1) {
                                            throw new SQLiteException("Deleted fewer rows from queue than expected");
                                        }
                                    } catch (SQLiteException deleteError) {
                                        ((q3_2)r1.p).c().u.b("Failed to delete a bundle in a queue table", deleteError);
                                        throw deleteError;
                                    }
                                } catch (SQLiteException loopError) {
                                    // A failed delete is ignored only for ids listed in manager.N;
                                    // any other id rethrows, runs P, and reaches the outer catch.
                                    ArrayList failedIds = manager.N;
                                    if (failedIds == null || !failedIds.contains(id)) {
                                        throw loopError;
                                    }
                                }
                            }
                            x5.k_2 r1 = manager.r;
                            g6_2.J(r1);
                            r1.l();
                        } finally {
                            x5.k_2 r1 = manager.r;
                            g6_2.J(r1);
                            r1.P();
                        }
                        manager.N = null;
                        s2_2 settings = manager.q;
                        g6_2.J(settings);
                        // When both k() and G() hold, v() runs; otherwise O is set to -1 and E()
                        // runs.
                        if (settings.k() && manager.G()) {
                            manager.v();
                        } else {
                            manager.O = -1L;
                            manager.E();
                        }
                        manager.D = 0L;
                        return;
                    } catch (SQLiteException outerError) {
                        manager.c().u.b("Database error while trying to delete uploaded bundles", outerError);
                        Objects.requireNonNull((DefaultClock)manager.j());
                        manager.D = SystemClock.elapsedRealtime();
                        manager.c().C.b("Disable upload, time", manager.D);
                        return;
                    }
                }
            }
            manager.c().C.c("Network upload failed. Will retry later. code, error", statusCode, error);
            w2_2 w = manager.x.w;
            Objects.requireNonNull((DefaultClock)manager.j());
            w.b(System.currentTimeMillis());
            // Both 503 and 429 also stamp x.u, as well as x.w, which every failure stamps.
            if (statusCode == 503 || statusCode == 429) {
                w2_2 throttled = manager.x.u;
                Objects.requireNonNull((DefaultClock)manager.j());
                throttled.b(System.currentTimeMillis());
            }
            x5.k_2 r = manager.r;
            g6_2.J(r);
            // The ids go back through r.Q so the rows can be uploaded on a later try.
            r.Q(list);
            manager.E();
        } finally {
            manager.I = false;
            manager.C();
        }
    }

    @Override
    public final void b(Object event) {
        q7_2 loadEvent = (q7_2)event;
        synchronized (((z7_2)this.config).a) {
            Object state = this.config;
            ((z7_2)state).h = 0;
            // If the loaded engine is the same object as g, p() is not called; only a different
            // earlier engine is marked.
            if (((z7_2) state).g != null && (d8_2) this.service != ((z7_2) state).g) {
                z6.e.e0("New JS engine is loaded, marking previous one as destroyable.");
                ((z7_2) this.config).g.p();
            }
            ((z7_2) this.config).g = (d8_2)this.service;
        }
    }

    /**
     * checkNotEmpty rejects a null or empty string with IllegalArgumentException before it is
     * parsed.
     */
    public final void requestAccount(String rawInfo, EventListener listener) {
        Preconditions.checkNotEmpty(rawInfo);
        AdRequestInfo info = AdRequestInfo.f1(rawInfo);
        // When a() holds on the parsed info, the listener gets it at once and no request is sent.
        if (info.a()) {
            listener.onSuccess(info);
            return;
        }
        String key = info.refreshToken;
        Message request = new Message(key);
        ((BaseMessageCodec)this.service).requestAccess(request, new handlers.ForwardingListener(this, listener, 4));
    }

    /**
     * Only the callback is checked; a null request is passed on as is, and the reply goes to
     * a8.c_2 with mode 2.
     */
    public final void fetchRecords(PhoneCallbackTask request, ResultCallback callback) {
        Objects.requireNonNull(callback, "null reference");
        ((BaseMessageCodec)this.service).sendRecord(request, new a8.c_2(this, callback, 2));
    }

    /**
     * failure and callback must be non-null. info is not checked and is read for token.
     */
    public final void sendCredentialRequest(AdRequestInfo info, String clientId, String scope, Boolean forceRefresh, z7.f0_2 credential, ResultCallback callback, FailureCallback failure) {
        Objects.requireNonNull(failure, "null reference");
        Objects.requireNonNull(callback, "null reference");
        // A null info throws here, because its token is read before the query is sent.
        QueryRequest request = new QueryRequest(info.token);
        ((BaseMessageCodec)this.service).sendQuery(request, new r1_2(failure, scope, clientId, forceRefresh, credential, callback, info));
    }

    /**
     * Passes null for clientId and credential, so r1_2 receives them as null.
     */
    public static void sendWithoutToken(RequestBridge bridge, AdRequestInfo info, String scope, Boolean forceRefresh, ResultCallback callback, FailureCallback failure) {
        bridge.sendCredentialRequest(info, null, scope, forceRefresh, null, callback, failure);
    }

    /**
     * Neither argument is checked; the reply goes to a8.h_2 with mode 0.
     */
    public final void removeItems(FinishEnrollmentParams params, ResultCallback callback) {
        ((BaseMessageCodec)this.service).sendEnrollmentFinish(params, new a8.h_2(callback, 0));
    }

    /**
     * Needs the Context constructor, so that service is Resources and config is a package name.
     */
    public final String getStringResource(String name) {
        int identifier = ((Resources) this.service).getIdentifier(name, "string", (String)this.config);
        // getIdentifier returns 0 for an unknown name, which is reported as null instead of
        // throwing.
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.service).getString(identifier);
    }

    @Override
    public final void d(Object target) {
        ((mk)target).l((String)this.service, (w5_2)this.config);
    }

    @Override
    public final void v(Throwable error) {
    }

    @Override
    public final void run() {
        j80 loader = (j80)this.service;
        t0_2 adConfig = (t0_2)this.config;
        loader.c.K5(adConfig);
    }

    /**
     * The package name comes from the package of a known string resource, so getStringResource
     * searches that package.
     */
    public RequestBridge(Context context) {
        Objects.requireNonNull(context, "null reference");
        Resources resources = context.getResources();
        this.service = resources;
        this.config = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * The arguments are in (config, service) order, the reverse of the other two-argument
     * constructors.
     */
    public RequestBridge(Object config, Object service) {
        this.config = config;
        this.service = service;
    }

    /**
     * Builds a ConcurrentHashMap with capacity 16, load factor 0.75 and concurrency level 10,
     * paired with a ReferenceQueue.
     */
    public RequestBridge() {
        this.service = new ConcurrentHashMap(16, 0.75f, 10);
        this.config = new ReferenceQueue();
    }

    public RequestBridge(j80 service, t0_2 config) {
        this.service = service;
        this.config = config;
    }

    public RequestBridge(String key, w5_2 options) {
        this.service = key;
        this.config = options;
    }
}
