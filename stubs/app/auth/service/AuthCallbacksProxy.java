// Stand-in for IFirebaseAuthCallbacks.Stub.Proxy (Firebase Auth AIDL): no Firebase Auth client process exists here, so every call fails as a remote call would.
package app.auth.service;

import com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class AuthCallbacksProxy implements IFirebaseAuthCallbacks {
    public final IBinder remote;

    public AuthCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Throws before any parcel is written; the AIDL proxy writes the token and arguments and calls
     * transact.
     */
    private static RemoteException unreachable() {
        return new RemoteException("Firebase Auth callbacks are not reachable");
    }

    @Override
    public void onVersionSet() throws RemoteException {
        throw unreachable();
    }

    @Override
    public void onVerificationEmailSent() throws RemoteException {
        throw unreachable();
    }

    @Override
    public void b3(q5.b9_2 result) throws RemoteException {
        throw unreachable();
    }

    @Override
    public void onResult(Object result) throws RemoteException {
        throw unreachable();
    }

    @Override
    public void onFailure(Status status) throws RemoteException {
        throw unreachable();
    }
}
