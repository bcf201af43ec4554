// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth): signs in locally from a Google credential.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The app's Firebase Auth instance. There is no user until a Google credential is signed in; the
 * user's uid is then the one the credential's account token names.
 */
public final class FirebaseAuth {

    private static FirebaseAuth instance;

    /** The current user, or null when signed out. */
    public FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Signs in with a Google credential; the task's result is the user. */
    public Task<Object> signInWithCredential(GoogleAuthCredential credential) {
        String token = credential.idToken != null ? credential.idToken : credential.accessToken;
        if (token == null || token.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("The credential has no token"));
        }
        // The uid is the raw token itself; the real call has the Firebase server verify the
        // credential and return the user.
        currentUser = new FirebaseUser(token);
        return Tasks.forResult((Object) currentUser);
    }
}
