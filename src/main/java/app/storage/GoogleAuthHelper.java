package app.storage;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import u4.o_2;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthCredential;

import analytics.Analytics;

// Google sign-in helper
// Tracks the signed-in user and handles Firebase authentication via Google accounts
public final class GoogleAuthHelper {

    public static FirebaseUser currentUser;
    public static FirebaseAuth firebaseAuth;

    // Callback invoked when Google sign-in completes (success or failure)
    public static Runnable onSignInComplete;

    // Check if already signed in with Google and authenticate with Firebase if needed
    public static void checkSignIn(Activity activity) {
        // The instance is created lazily here. signInWithGoogle uses firebaseAuth without a null
        // check, so this must run first.
        if (firebaseAuth == null) {
            firebaseAuth = FirebaseAuth.getInstance();
        }
        currentUser = firebaseAuth.currentUser;

        // Check if we have a Google account but not a Firebase account
        o_2 signInStore = o_2.b(activity);
        GoogleSignInAccount account;
        synchronized (signInStore) {
            account = signInStore.b;
        }
        // Re-authenticates only when a Google account exists and no current user is set. Otherwise
        // onSignInComplete is not called.
        if (account != null && currentUser == null) {
            signInWithGoogle(account, activity);
        }
    }

    // Authenticate with Firebase using the Google account credential
    public static void signInWithGoogle(GoogleSignInAccount account, Activity activity) {
        GoogleAuthCredential credential = new GoogleAuthCredential(account.idToken, null);
        // This callback runs for both success and failure, and onSignInComplete runs last in
        // either case.
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(activity, new OnCompleteListener<Object>() {
            @Override
            public final void onComplete(Task<Object> task) {

                if (task.isSuccessful()) {
                    currentUser = firebaseAuth.currentUser;
                } else {
                    // Logs the task's exception when there is one, else a generic message; the
                    // user sees the same toast either way.
                    if (task.getException() != null) {
                        Analytics.logException(task.getException());
                    } else {
                        Analytics.logError("Generic authentication failure");
                    }
                    Toast.makeText(activity.getApplicationContext(), "There was an error signing in. " + "You may have lost internet connection or provided the wrong user credentials. " + "If this problem persists, please contact the developers", Toast.LENGTH_LONG).show();
                }
                if (onSignInComplete != null) {
                    onSignInComplete.run();
                }
            }
        });
    }
}
