// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInResult.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

/** The outcome of a Google sign-in: its status and, on success, the account. */
public final class GoogleSignInResult {

    /** The status. */
    public final Status p;
    /** The signed-in account, or null. */
    public final GoogleSignInAccount q;

    public GoogleSignInResult(GoogleSignInAccount account, Status status) {
        this.q = account;
        this.p = status;
    }
}
