// Stand-in for com.google.firebase.auth.TwitterAuthCredential.
package com.google.firebase.auth;

/**
 * No provider id, unlike Firebase's class.
 */
public final class TwitterAuthCredential extends AuthCredential {
    public final String accessToken;
    public final String secret;

    public TwitterAuthCredential(String accessToken, String secret) {
        this.accessToken = accessToken;
        this.secret = secret;
    }
}
