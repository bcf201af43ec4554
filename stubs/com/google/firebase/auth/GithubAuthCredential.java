// Stand-in for com.google.firebase.auth.GithubAuthCredential.
package com.google.firebase.auth;

/**
 * No provider id, unlike Firebase's class.
 */
public final class GithubAuthCredential extends AuthCredential {
    public final String accessToken;

    public GithubAuthCredential(String accessToken) {
        this.accessToken = accessToken;
    }
}
