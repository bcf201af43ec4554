// Stand-in for the Firebase Auth API client as a call dispatcher sees it (zzacm): its bound service.
package auth;

import com.google.firebase.auth.api.internal.IFirebaseAuthService;

public interface AuthServiceProvider {
    IFirebaseAuthService getService();
}
