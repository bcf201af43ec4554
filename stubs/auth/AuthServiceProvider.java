// Stand-in for the Firebase Auth API client as a call dispatcher sees it (zzacm): its bound service.
package auth;

import app.auth.service.AuthService;

public interface AuthServiceProvider {
    AuthService getService();
}
