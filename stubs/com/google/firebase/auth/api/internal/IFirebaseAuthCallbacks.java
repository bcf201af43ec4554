// Stand-in for com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks (Firebase Auth AIDL).
package com.google.firebase.auth.api.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface IFirebaseAuthCallbacks extends IInterface {
    void onVersionSet() throws RemoteException;

    void onVerificationEmailSent() throws RemoteException;

    /** failure that carries a credential */
    void b3(q5.b9_2 result) throws RemoteException;

    void onResult(Object result) throws RemoteException;

    void onFailure(Status status) throws RemoteException;
}
