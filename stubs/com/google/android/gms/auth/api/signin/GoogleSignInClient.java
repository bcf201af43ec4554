// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Google Sign-In): builds the sign-in Intent.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

public final class GoogleSignInClient {
    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /**
     * The Intent of the sign-in screen. Started for a result, it comes back with the extra
     * "googleSignInAccount" on success, or "googleSignInStatus" on failure.
     */
    public Intent getSignInIntent() {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(activity.getPackageName());
        // Only the web client id goes in the Intent; the real client sends the whole sign-in
        // configuration.
        intent.putExtra("serverClientId", options.serverClientId);
        return intent;
    }
}
