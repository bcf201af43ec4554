// Stand-in for a Firebase Auth API call (zzadp): what it sends and where the answer goes.
package auth;

import app.auth.service.AuthCallbacks;

import model.ProviderData;

public abstract class AuthSession {
    public AuthCallback callback;
    public boolean oneShot;
    public Client client;
    public ProviderData request;
    public AuthCallbacks listener;

    /** the signed-in user of the call */
    public interface Client {
        String getUserId();
    }
}
