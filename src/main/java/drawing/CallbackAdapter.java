/*
 * Adapts one object to several callback interfaces, with the int kind choosing how payload is cast
 * and used. Each constructor must pair kind with the payload type the called method expects, or a
 * ClassCastException follows. Task success and failure either release a CountDownLatch or act on
 * asset pack files and Firestore call credentials. queryMap reads a two-column cursor into a map,
 * bindToSubscriber starts an auth service call, and toJson wraps a string payload.
 */
package drawing;

import com.google.firebase.firestore.util.Logger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.firestore.remote.FirestoreCallCredentials;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import android.database.Cursor;

import com.google.firebase.FirebaseApiNotAvailableException;
import api.UpdateProfileRequest;

import auth.AuthCallback;
import com.google.firebase.auth.api.internal.IFirebaseAuthService;
import auth.AuthServiceProvider;
import auth.AuthSession;

import assetpack.AssetPackStorage;

import callback.TaskCallback;

import androidx.collection.ArrayMap;

import common.MatchIterator;
import common.Pattern;

import content.ContentQuery;
import content.MapLoader;

import dispatch.Dispatcher;
import dispatch.Subscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import listeners.ProgressListener;

import org.json.JSONException;
import org.json.JSONObject;

import rpc.RpcCredentials;
import rpc.RpcMetadata;
import rpc.RpcStatus;

import com.google.firebase.internal.api.FirebaseNoSignedInUserException;

public final class CallbackAdapter implements OnSuccessListener<Object>, MapLoader, ProgressListener, OnFailureListener, TaskCallback, Dispatcher {
    /**
     * Kind 6 prunes asset pack files on success and kind 7 releases a latch on failure. Any other
     * kind takes the default branch, which treats payload as a latch on success and as a metadata
     * applier on failure.
     */
    public final int kind;
    public final Object payload;

    public CallbackAdapter(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public final void onSuccess(Object object) {
        switch (kind) {
            case 6:
                {
                    AssetPackStorage assetPackStorage = (AssetPackStorage) payload;
                    // The success result is the list of file names to keep. A file survives if its
                    // name is listed or its stored version equals the current version, so deletion
                    // needs both an unlisted name and a differing version.
                    List list = (List) object;
                    int version = assetPackStorage.versionProvider.getVersion();
                    for (File file : (ArrayList<File>) (ArrayList) assetPackStorage.getFiles()) {
                        if (!list.contains(file.getName()) && AssetPackStorage.readVersion(file, true) != version) {
                            AssetPackStorage.deleteFile(file);
                        }
                    }
                    return;
                }
            default:
                ((CountDownLatch) payload).countDown();
                return;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (kind) {
            case 7:
                ((CountDownLatch) payload).countDown();
                return;
            default:
                {
                    RpcCredentials.MetadataApplier applier = (RpcCredentials.MetadataApplier) payload;
                    RpcMetadata.Key authorizationKey = FirestoreCallCredentials.AUTHORIZATION_KEY;
                    RpcMetadata metadata;
                    // An unavailable auth API and a missing signed-in user both go on with empty
                    // metadata, so the call proceeds without credentials. Every other exception
                    // fails the call as UNAUTHENTICATED, with the original exception as cause.
                    if (exception instanceof FirebaseApiNotAvailableException) {
                        Logger.log(1, "FirestoreCallCredentials",
                                "Firebase Auth API not available, not using authentication.");
                        metadata = new RpcMetadata();
                    } else {
                        if (!(exception instanceof FirebaseNoSignedInUserException)) {
                            Logger.log(2, "FirestoreCallCredentials", "Failed to get token: %s.", exception);
                            applier.fail(RpcStatus.UNAUTHENTICATED.withCause(exception));
                            return;
                        }
                        Logger.log(1, "FirestoreCallCredentials", "No user signed in, not using authentication.");
                        metadata = new RpcMetadata();
                    }
                    applier.apply(metadata);
                    return;
                }
        }
    }

    public CallbackAdapter(String str) {
        kind = 3;
        // A null string is rejected before the adapter is built; toJson later casts payload back
        // to String.
        Preconditions.checkNotNull(str);
        this.payload = str;
    }

    public CallbackAdapter(byte[] bArr) {
        kind = 7;
        // The latch starts at count 1, so a single onFailure call under kind 7 releases any thread
        // waiting on it.
        this.payload = new CountDownLatch(1);
    }

    @Override
    public final Object queryMap() {
        ContentQuery contentQuery = (ContentQuery) payload;
        // The loop below reads column 0 as key and column 1 as value, so the projection must yield
        // at least two columns.
        Cursor cursor = contentQuery.database.query(contentQuery.uri, ContentQuery.PROJECTION, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // small results use the compact map, larger ones a plain hash map
            Map<String, String> map;
            if (count <= 256) {
                map = new ArrayMap<>(count);
            } else {
                // Capacity count with load factor 1.0 lets the table hold every row without
                // rehashing; for example, 300 rows get a 512-slot table that resizes only past 512
                // entries.
                map = new HashMap<>(count, 1.0F);
            }
            while (cursor.moveToNext()) {
                // A repeated key overwrites the earlier value, so the map can end up smaller than
                // count.
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        } finally {
            // Runs on every path after the null check, including the empty result and any
            // exception while reading rows.
            cursor.close();
        }
    }

    @Override
    public final void bindToSubscriber(Object obj, Object obj2) {
        AuthSession authSession = (AuthSession) payload;
        AuthServiceProvider authServiceProvider = (AuthServiceProvider) obj;
        Subscriber subscriber = (Subscriber) obj2;
        Objects.requireNonNull(authSession);
        // The new callback wraps the subscriber and replaces any earlier callback on the session
        // before the service is called.
        authSession.callback = new AuthCallback(authSession, subscriber);
        boolean oneShot = authSession.oneShot;
        IFirebaseAuthService service = authServiceProvider.getService();
        // oneShot sessions pass the user id and request straight to verify. Other sessions wrap
        // them in an UpdateProfileRequest for updateAccountInfo, and both calls report to the
        // session listener.
        if (oneShot) {
            service.verify(authSession.client.getUserId(), authSession.request, authSession.listener);
        } else {
            service.updateAccountInfo(new UpdateProfileRequest(authSession.client.getUserId(), authSession.request), authSession.listener);
        }
    }

    @Override
    public final Iterator matchIterator(Pattern pattern, CharSequence charSequence) {
        // Hands this adapter, the pattern and the text to a new MatchIterator, which does the
        // matching lazily.
        return new MatchIterator(this, pattern, charSequence);
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // Throws ClassCastException unless payload is a String, as set by the String constructor.
        jSONObject.put("appSignatureHash", (String) payload);
        return jSONObject;
    }
}
