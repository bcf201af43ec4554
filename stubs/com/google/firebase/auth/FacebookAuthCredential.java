// Stand-in for com.google.firebase.auth.FacebookAuthCredential.
package com.google.firebase.auth;

/**
 * No provider id, unlike Firebase's class.
 */
public final class FacebookAuthCredential extends AuthCredential {
    public final String accessToken;

    public FacebookAuthCredential(String accessToken) {
        this.accessToken = accessToken;
    }
}
