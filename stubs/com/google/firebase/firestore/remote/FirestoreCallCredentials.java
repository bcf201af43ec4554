// Stand-in for com.google.firebase.firestore.remote.FirestoreCallCredentials (Firestore).
package com.google.firebase.firestore.remote;

import rpc.RpcMetadata;

public final class FirestoreCallCredentials {
    public static final RpcMetadata.Key AUTHORIZATION_KEY = new RpcMetadata.Key("Authorization");
}
