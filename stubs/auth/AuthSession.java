// Stand-in for a Firebase Auth API call (zzadp): what it sends and where the answer goes.
package auth;

import com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks;

import model.ProviderData;

public abstract class AuthSession {
    public AuthCallback callback;
    public boolean oneShot;
    public Client client;
    public ProviderData request;
    public IFirebaseAuthCallbacks listener;

    /** the signed-in user of the call */
    public interface Client {
        String getUserId();
    }
}
