// Stand-in for com.google.firebase.auth.internal.DefaultOAuthCredential.
package com.google.firebase.auth.internal;

import q5.AuthCredential;

/** A generic provider credential, or one already built into a sign-in request. */
public final class DefaultOAuthCredential extends com.google.firebase.auth.AuthCredential {
    /**
     * Fields are read directly here, with no getProvider, unlike Firebase's class.
     */
    public final AuthCredential cachedCredential;
    public final String idToken;
    public final String accessToken;
    public final String providerId;
    public final String secret;
    public final String pendingToken;
    public final String nonce;

    public DefaultOAuthCredential(AuthCredential cachedCredential, String providerId, String idToken,
            String accessToken, String secret, String pendingToken, String nonce) {
        this.cachedCredential = cachedCredential;
        this.providerId = providerId;
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.secret = secret;
        this.pendingToken = pendingToken;
        this.nonce = nonce;
    }
}
