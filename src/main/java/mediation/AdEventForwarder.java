/*
 * One class plays several unrelated roles, chosen by the tag each constructor stores, and casts
 * its four Object fields to whatever that role needs. In the request roles, onSuccess takes the
 * token from an AdRequestInfo and either sends an update through the bridge's codec or starts a
 * credential query, while onFailure turns a message into a Status for the stored callback. In the
 * ad role, each notify method checks for the main thread, logs, and forwards to a
 * RemoteAdListener. In the scope role, each instance keeps its own variables and links to an
 * enclosing scope, so name lookups walk outward. dispatchPointerEvents turns raw pointer data into
 * changes, builds hit paths for new presses, and runs the dispatch passes.
 */
package mediation;

import com.google.android.gms.common.internal.Preconditions;
import androidx.compose.ui.input.pointer.HitPathTracker;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.input.pointer.PointerInputEventData;
import androidx.compose.ui.input.pointer.PointerInputEvent;
import androidx.compose.ui.input.pointer.PointerInputChangeEventProducer;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerId;
import androidx.compose.ui.input.pointer.NodeParent;
import androidx.compose.ui.input.pointer.Node;
import androidx.compose.ui.input.pointer.InternalPointerEvent;
import androidx.compose.ui.input.pointer.ConsumedData;
import androidx.collection.LongSparseArray;
import androidx.collection.ArrayMap;
import app.auth.service.BaseMessageCodec;
import app.auth.service.EventListener;
import app.auth.service.ResultCallback;

import android.net.Uri;
import android.os.RemoteException;
import android.util.SparseArray;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.common.api.Status;

import callback.RequestCallback;

import ads.AdPlaceholder;
import ads.AdRequestParams;
import ads.EvaluationException;
import ads.ExceptionHandler;
import ads.ExecutionContext;
import ads.ExpressionBlock;
import ads.ExpressionException;
import ads.NativeAdRenderer;
import ads.RemoteAdListener;
import ads.ScopeState;
import ads.ContextHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.node.LayoutNode;

import evaluation.ExpressionEvaluator;

import model.AdRequestBuilder;
import model.AdRequestInfo;

import errors.ContinueAction;

import script.ReturnValue;
import script.ScriptValue;
import script.ValueList;

import app.bridge.RequestBridge;

import app.signing.ApkSignatureVerifier;

public final class AdEventForwarder implements adlisteners.AdLoadCallback, adlisteners.AdOpenCallback, adlisteners.NativeAdCallback, ExceptionHandler, EventListener {

    // Selects which role this instance plays; the other fields are interpreted accordingly.
    public final int tag;
    /**
     * Depending on tag, this holds the RemoteAdListener, the enclosing scope, the ExpressionBlock,
     * the AdRequestParams, the url, the type string, or the LayoutNode that dispatchPointerEvents
     * hit-tests against; it is final, so it is fixed at construction.
     */
    public final Object primary;
    /**
     * Holds the evaluator for scopes, the Uri for the renderer role, the subdomain for credential
     * queries, or the HitPathTracker for pointer dispatch; notifyNativeAdLoaded overwrites it with
     * the native ad holder.
     */
    public Object secondary;
    /**
     * Holds the variables of a scope, the result callback, the renderer, the ScopeState, or the
     * pointer change producer; notifyNativeAdLoaded sets it to null.
     */
    public Object listener;
    /**
     * For scopes, names in this map are never written by assignVariable or setVariable; other
     * roles keep the bridge, the asset list, the ExecutionContext, or the scratch list that hit
     * tests fill here.
     */
    public Object target;

    public AdEventForwarder() {
        this.tag = 1;
        this.primary = (Object) (new ArrayMap<>());
        this.secondary = (Object) (new SparseArray<>());
        this.listener = (Object) (new LongSparseArray<>());
        this.target = (Object) (new ArrayMap<>());
    }

    /**
     * Returns at once for an AdMobAdapter; for any other adapter it only constructs an
     * AdPlaceholder before returning.
     */
    public static void checkAdapter(MediationNativeAdapter adapter) {
        if (adapter instanceof AdMobAdapter) {
            return;
        }

        Object obj = new Object();
        new AdPlaceholder();
        synchronized (obj) {
            return;

        }
    }

    @Override
    public final void onSuccess(Object object) {
        switch (this.tag) {
            case 6:
                // The stored params receive this request's token before they are sent, so the
                // update always carries the latest token; this instance travels along inside the
                // RequestCallback.
                AdRequestInfo request = (AdRequestInfo) object;
                AdRequestParams params = (AdRequestParams)this.primary;
                params.token = request.token;
                ((BaseMessageCodec) ((RequestBridge)this.target).service).sendUpdate(params, new RequestCallback(this));
                return;
            default:
                // Reached for every tag other than 6; the String casts of primary and secondary
                // fit the url and subdomain constructor.
                AdRequestInfo applicationRequest = (AdRequestInfo) object;
                AdRequestBuilder req = new AdRequestBuilder();
                String token = applicationRequest.token;
                // checkNotEmpty throws on a null or empty token, so no credential query starts
                // without one.
                Preconditions.checkNotEmpty(token);
                req.token = token;
                req.setUrl((String) this.primary);
                req.setSubdomain((String) this.secondary);
                RequestBridge.queryCredential((RequestBridge)this.target, (ResultCallback)this.listener, applicationRequest, req, this);
                return;
        }

    }

    @Override
    public final void onFailure(String message) {

        // Both branches convert the message with ContinueAction.toStatus and report it to the
        // callback in listener, so the tag makes no difference here.
        switch (this.tag) {
            case 6:

                Status status = ContinueAction.toStatus(message);
                ((ResultCallback)this.listener).reportFailure(status);
                return;
            default:

                Status requestStatus = ContinueAction.toStatus(message);
                ((ResultCallback)this.listener).reportFailure(requestStatus);
        }
    }

    /**
     * Returns a two-bit result: bit 0 is set if either dispatch pass returned true, and bit 1 is
     * set if any change was consumed. For example, a dispatched but unconsumed event returns 1,
     * and a dispatched and consumed one returns 1 | 2 = 3.
     */
    public final int dispatchPointerEvents(PointerInputEvent event, PositionCalculator positionCalculator) {
        Intrinsics.checkNotNullParameter(positionCalculator, "positionCalculator");
        PointerInputChangeEventProducer buyPro = (PointerInputChangeEventProducer)this.listener;
        Objects.requireNonNull(buyPro);

        // Keyed by pointer id in input order; the LinkedHashMap keeps that order for both loops
        // over the changes below.
        Map<PointerId, PointerInputChange> internalPointerEvents = new LinkedHashMap<PointerId, PointerInputChange>(event.pointers.size());
        List<PointerInputEventData> changes = event.pointers;
        int index2 = 0; for (int n = changes.size() - 1; index2 <= n; ++index2) {
            PointerInputEventData change = changes.get(index2);
            LinkedHashMap linkedHashMap = buyPro.cache;
            long id = change.id;
            PointerInputChangeEventProducer.CachedPointerState cachedPointerState = (PointerInputChangeEventProducer.CachedPointerState) linkedHashMap.get(new PointerId(id));
            long previousUptime;
            long previousPosition;
            boolean previousPressed;
            // A pointer with no cached state is new: its previous uptime and position equal the
            // current ones, and it counts as not previously pressed, so a pressed first event
            // shows up as a down.
            if (cachedPointerState == null) {
                previousUptime = change.uptimeMillis;
                previousPosition = change.position;
                previousPressed = false;
            } else  {
                previousUptime = cachedPointerState.uptimeMillis;
                previousPressed = cachedPointerState.pressed;
                // The cache stores screen positions, so the old position is mapped through
                // positionCalculator to compare with change.position.
                previousPosition = positionCalculator.transform(cachedPointerState.screenPosition);
            }

            long id1 = change.id;
            long uptimeMillis = change.uptimeMillis;
            long position1 = change.position;
            boolean pressed1 = change.pressed;

            internalPointerEvents.put(new PointerId(id1), new PointerInputChange
                    (id1, uptimeMillis,
                            position1, pressed1, previousUptime, previousPosition,
                            previousPressed, new ConsumedData(),
                            change.type));


            // Only pressed pointers stay cached; a release removes the entry, so the next event
            // with that id is treated as new.
            if (change.pressed) {
                Map pointerCache = buyPro.cache;
                long id2 = change.id;
                long uptimeMillis2 = change.uptimeMillis;
                long screenPosition2 = change.screenPosition;
                boolean pressed2 = change.pressed;
                pointerCache.put(new PointerId(id2), new PointerInputChangeEventProducer.CachedPointerState( uptimeMillis2, screenPosition2, pressed2));
            } else {
                buyPro.cache.remove(new PointerId(change.id));
            }
        }

        InternalPointerEvent hitTestResult = new InternalPointerEvent(internalPointerEvents, event);

        // First loop: only downs (not pressed before, pressed now) are hit-tested, so moves and
        // ups keep the path built at their down.
        Iterator iterator = ((Map) hitTestResult.changes).values().iterator();

        Iterator x;

        while (iterator.hasNext()) {
            PointerInputChange pointerChange = (PointerInputChange) iterator.next();
            Intrinsics.checkNotNullParameter(pointerChange, "<this>");
            boolean resultDown = false;

            if (!pointerChange.previousPressed && pointerChange.pressed) {
                resultDown = true;
            }

            boolean processedDown = resultDown;
            if (!processedDown) {
                continue;
            }
            ((LayoutNode) primary).hitTest(pointerChange.position, (List) this.target);

            // Record the hit path for this pointer, reusing nodes that are already on it
            if (!((List) this.target).isEmpty()) {
                // The hit list is walked from the root downward. While an existing child matches,
                // the pointer id is added to it; after the first miss, each remaining filter gets
                // a new Node. The scratch list is then cleared so the next down starts empty.
                HitPathTracker rootPointerState = (HitPathTracker) this.secondary;
                long pointerId = pointerChange.id;
                List pointerInputFilters = (List) this.target;

                Objects.requireNonNull(rootPointerState);
                Intrinsics.checkNotNullParameter(pointerInputFilters, "pointerInputFilters");
                NodeParent parent = (NodeParent) rootPointerState.root;
                // Once false, isOnPath never turns true again, so every filter after the first
                // miss is appended as a new node rather than searched for.
                boolean isOnPath = true;
                int filterIndex = 0; for (int last = pointerInputFilters.size() - 1; filterIndex <= last; ++filterIndex) {
                    PointerFilter pointerInputFilter = (PointerFilter) pointerInputFilters.get(filterIndex);
                    if (isOnPath) {
                        // look for an existing child of the current node for this filter
                        MutableVector children = parent.children;
                        int size = children.r;
                        Object found;

                        label106:
                        {
                            if (size > 0) {
                                int childIndex = 0;
                                Object[] content = children.p;
                                do {
                                    Object candidate = content[childIndex];
                                    Node node = (Node) candidate;
                                    // Children are checked in order by equality of their filter,
                                    // and the first match is taken.
                                    if (Intrinsics.areEqual(node.filter, pointerInputFilter)) {
                                        found = candidate;
                                        break label106;
                                    }

                                } while (++childIndex < size);
                            }

                            found = null;

                        }

                        Node result = (Node) found;

                        if (result != null) {
                            if (!result.pointerIds.j(new PointerId(pointerId))) {
                                result.pointerIds.e(new PointerId(pointerId));
                            }
                            parent = result;
                            continue;
                        }

                        isOnPath = false;
                    }
                    // Each new node starts with this pointer id and becomes the parent of the next
                    // filter, so the unmatched tail forms a single chain.
                    Node newChild = new Node(pointerInputFilter);
                    newChild.pointerIds.e(new PointerId(pointerId));
                    parent.children.e(newChild);
                    parent = newChild;
                }

                ((List) this.target).clear();

            }

        }
        ((NodeParent) ((HitPathTracker) this.secondary).root).removeDetachedNodes();
        // Collects whether any change was consumed during the passes and becomes bit 1 of the
        // result.
        boolean isHit = false;

        HitPathTracker rootPointerState = (HitPathTracker) this.secondary;
        Objects.requireNonNull(rootPointerState);
        boolean dispatched = ((NodeParent) rootPointerState.root).dispatchMainPass(((Map) hitTestResult.changes), ((LayoutCoordinates) rootPointerState.coordinates), hitTestResult);
        // dispatchFinalPass is on the left of ||, so it runs whatever the main pass returned, and
        // always after it.
        int hit2 = (((NodeParent) rootPointerState.root).dispatchFinalPass() || dispatched) ? 1 : 0;

        // Second loop after dispatch: an up (pressed before, not now) removes that pointer id from
        // the tracked paths, so stale ids do not linger after release.
        x = ((Map) hitTestResult.changes).values().iterator();

        while (x.hasNext()) {
            PointerInputChange pointerChange = (PointerInputChange) x.next();
            Intrinsics.checkNotNullParameter(pointerChange, "<this>");
            boolean resultUp = false;
            if (pointerChange.previousPressed && !pointerChange.pressed) {
                resultUp = true;

            }

            boolean processedUp = resultUp;

            if (processedUp) {

                HitPathTracker upState = (HitPathTracker) this.secondary;
                long upPointerId = pointerChange.id;
                ((NodeParent) upState.root).removePointerId(upPointerId);
            }

            if (pointerChange.consumption.consumed) {
                isHit = true;
            }

        }


        return hit2 | (isHit ? 2 : 0);
    }

    /**
     * A child scope gets fresh variable and protected-name maps, this parent as its enclosing
     * scope, and the shared evaluator.
     */
    public AdEventForwarder(AdEventForwarder parent, ExpressionEvaluator evaluator) {
        this.tag = 5;
        this.listener = (Object) (new HashMap<String, ScriptValue>());
        this.target = (Object) (new HashMap<String, ScriptValue>());
        this.primary = (Object) (parent);
        this.secondary = (Object) (evaluator);
    }

    /**
     * Ad notification role: primary is the listener that every notify method forwards to.
     */
    public AdEventForwarder(RemoteAdListener listener) {
        this.tag = 2;
        this.primary = (Object) listener;
    }

    /**
     * Renderer role: applyState uses the renderer, assets and type string, and logParseFailure
     * logs the Uri.
     */
    public AdEventForwarder(NativeAdRenderer renderer, List assets, String type, Uri uri) {
        this.tag = 3;
        this.listener = (Object) renderer;
        this.target = (Object) assets;
        this.primary = (Object) type;
        this.secondary = (Object) uri;
    }

    /**
     * Execution role: execute hands these three captured objects to the block's body.
     */
    public AdEventForwarder(ExpressionBlock expressionBlock, ContextHolder contextHolder, ScopeState state, ExecutionContext executionContext) {
        this.tag = 4;
        this.primary = (Object) expressionBlock;
        this.secondary = (Object) contextHolder;
        this.listener = (Object) state;
        this.target = (Object) executionContext;
    }

    /**
     * secondary stays null, because the tag 6 branch of onSuccess never reads it.
     */
    public AdEventForwarder(RequestBridge bridge, AdRequestParams request, ResultCallback requestCallback) {
        this.tag = 6;
        this.target = (Object) bridge;
        this.primary = (Object) request;
        this.secondary = (Object) null;
        this.listener = (Object) requestCallback;
    }

    public AdEventForwarder(RequestBridge bridge, String url, String subdomain, ResultCallback accountInfoCallback) {
        this.tag = 7;
        this.target = (Object) bridge;
        this.primary = (Object) url;
        this.secondary = (Object) subdomain;
        this.listener = (Object) accountInfoCallback;
    }

    /**
     * checkMainThread throws off the main thread; a RemoteException from the listener is logged
     * with its caller and not rethrown, so a failing remote side never reaches the adapter.
     */
    public final void notifyAdClosed() {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        ApkSignatureVerifier.logDebugMessage("Adapter called onAdClosed.");
        try {
            ((RemoteAdListener)this.primary).onAdClosed();
        } catch (RemoteException e) {
            ApkSignatureVerifier.logWarningWithCaller("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final Object execute(Object obj) throws EvaluationException, ExpressionException {
        ExpressionBlock fullExpressionBlock = (ExpressionBlock) this.primary;
        ContextHolder contextHolder = (ContextHolder) this.secondary;
        ScopeState scopeState = (ScopeState) this.listener;
        ExecutionContext executionContext = (ExecutionContext) this.target;
        Void void_ = (Void) obj;
        return fullExpressionBlock.body.apply(contextHolder, scopeState, executionContext);
    }

    @Override
    public final void applyState(Object models) {
        Map adAssetModel = (Map) models;
        NativeAdRenderer nativeAdRenderer = (NativeAdRenderer) this.listener;
        List clickViews = (List) this.target;
        String overlayHtml = (String) this.primary;
        int i = NativeAdRenderer.MODE;
        nativeAdRenderer.render(adAssetModel, clickViews, overlayHtml);
    }

    /**
     * The error code goes into the debug log and is forwarded to the listener unchanged.
     */
    public final void notifyAdFailedToLoad(int i) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        ApkSignatureVerifier.logDebugMessage("Adapter called onAdFailedToLoad with error " + i + ".");
        try {
            ((RemoteAdListener)this.primary).onAdFailedToLoad(i);
        } catch (RemoteException e) {
            ApkSignatureVerifier.logWarningWithCaller("#007 Could not call remote method.", e);        }
    }

    public final void notifyAdLoaded() {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        ApkSignatureVerifier.logDebugMessage("Adapter called onAdLoaded.");
        try {
            ((RemoteAdListener)this.primary).onAdLoaded();
        } catch (RemoteException e) {
            ApkSignatureVerifier.logWarningWithCaller("#007 Could not call remote method.", e);        }
    }

    /**
     * Stores the native ad holder and clears listener before the adapter check, then forwards
     * onAdLoaded. It uses the same log text as notifyAdLoaded.
     */
    public final void notifyNativeAdLoaded(MediationNativeAdapter mediationNativeAdapter, adlisteners.NativeAdHolder nativeAdHolder) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        ApkSignatureVerifier.logDebugMessage("Adapter called onAdLoaded.");
        this.secondary = (Object) nativeAdHolder;
        this.listener = (Object) null;
        checkAdapter(mediationNativeAdapter);
        try {
            ((RemoteAdListener)this.primary).onAdLoaded();

        } catch (RemoteException e) {
            ApkSignatureVerifier.logWarningWithCaller("#007 Could not call remote method.", e);

        }
    }

    public final void notifyAdOpened() {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        ApkSignatureVerifier.logDebugMessage("Adapter called onAdOpened.");
        try {
            ((RemoteAdListener)this.primary).onAdOpened();
        } catch (RemoteException e) {
            ApkSignatureVerifier.logWarningWithCaller("#007 Could not call remote method.", e);
        }
    }

    /**
     * The child shares this scope's evaluator, and names it lacks are looked up through this
     * instance.
     */
    public final AdEventForwarder createChild() {
        return new AdEventForwarder(this, (ExpressionEvaluator) this.secondary);
    }

    public final ScriptValue evaluate(ScriptValue expressionValue) {
        // Passing this scope lets the evaluator resolve names against it and its enclosing scopes.
        return ((ExpressionEvaluator) this.secondary).evaluate(this, expressionValue);
    }

    public final ScriptValue evaluateAll(ValueList valueList) {
        // An empty list returns ScriptValue.EMPTY; otherwise the result is that of the last
        // element evaluated.
        ScriptValue lastResult = ScriptValue.EMPTY;
        Iterator iterator = valueList.indices();

        while (iterator.hasNext()) {
            int index = (Integer) iterator.next();
            lastResult = ((ExpressionEvaluator) this.secondary).evaluate(this, valueList.elementAt(index));

            // A return value ends the evaluation early
            if (lastResult instanceof ReturnValue) {
                break;
            }
        }

        return lastResult;
    }

    /**
     * Searches this scope, then each enclosing scope in turn, and the first hit wins, so an inner
     * definition shadows an outer one. The root scope throws IllegalArgumentException with text
     * such as "x is not defined".
     */
    public final ScriptValue lookupVariable(String name) {
        if (((Map) this.listener).containsKey(name)) {
            return (ScriptValue) ((Map)this.listener).get(name);
        }

        if ((AdEventForwarder) this.primary == null) {
            throw new IllegalArgumentException(String.format("%s is not defined", name));
        }

        return ((AdEventForwarder) this.primary).lookupVariable(name);
    }


    /**
     * Always writes to this scope, never to an enclosing one, so it can shadow an outer name; a
     * null value removes the local entry instead of storing null.
     */
    public final void assignVariable(String name, ScriptValue value) {
        if (((Map) this.target).containsKey(name)) {
            // Names held in the target map are not reassigned here.
            return;
        }

        if (value == null) {
            ((Map) this.listener).remove(name);
            return;
        }

        ((Map) this.listener).put(name, value);
    }

    /**
     * Unlike assignVariable, a name missing here but defined further out is updated in the nearest
     * enclosing scope that has it, through the recursive call. Otherwise it behaves like
     * assignVariable on this scope.
     */
    public final void setVariable(String name, ScriptValue value) {
        if (!((Map) this.listener).containsKey(name)
                && (AdEventForwarder) this.primary != null && ((AdEventForwarder) this.primary).hasVariable(name)) {
            // Not defined here but in an enclosing scope: assign it there.

            ((AdEventForwarder) this.primary).setVariable(name, value);
            return;
        }
        if (((Map) this.target).containsKey(name)) {
            // Names held in the target map are not reassigned here.
            return;
        }

        if (value == null) {
            ((Map) this.listener).remove(name);
            return;
        }

        ((Map) this.listener).put(name, value);
    }

    /**
     * Walks the same chain as lookupVariable, but returns false at the root instead of throwing.
     */
    public final boolean hasVariable(String name) {
        if (((Map) this.listener).containsKey(name)) {
            return true;
        }

        return (AdEventForwarder) this.primary != null ? ((AdEventForwarder) this.primary).hasVariable(name) : false;
    }

    @Override
    public final void logParseFailure(Throwable error) {
        String string = String.valueOf((Uri)this.secondary);
        ApkSignatureVerifier.logWarningMessage("Failed to parse gmsg params for: " + string);
    }


}
