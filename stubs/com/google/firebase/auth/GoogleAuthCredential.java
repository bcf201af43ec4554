// Stand-in for com.google.firebase.auth.GoogleAuthCredential.
package com.google.firebase.auth;

/** A Google credential: the account's ID token and/or an access token. */
public final class GoogleAuthCredential extends AuthCredential {

    public final String idToken;
    public final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        // Both tokens may be null here; the real constructor throws.
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
