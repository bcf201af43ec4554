// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInResult.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

/** The outcome of a Google sign-in: its status and, on success, the account. */
public final class GoogleSignInResult {

    /** The status. */
    public final Status status;
    /** The signed-in account, or null. */
    public final GoogleSignInAccount signInAccount;

    public GoogleSignInResult(GoogleSignInAccount account, Status status) {
        this.signInAccount = account;
        this.status = status;
    }
}
