// Stand-in for com.google.firebase.auth.PlayGamesAuthCredential.
package com.google.firebase.auth;

/**
 * No provider id, unlike Firebase's class.
 */
public final class PlayGamesAuthCredential extends AuthCredential {
    public final String serverAuthCode;

    public PlayGamesAuthCredential(String serverAuthCode) {
        this.serverAuthCode = serverAuthCode;
    }
}
