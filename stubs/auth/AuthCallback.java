// Stand-in for the Firebase Auth call callback (zzadr) that completes the caller's task.
package auth;

import dispatch.Subscriber;

public final class AuthCallback {
    public AuthCallback(AuthSession session, Subscriber subscriber) {
    }
}
