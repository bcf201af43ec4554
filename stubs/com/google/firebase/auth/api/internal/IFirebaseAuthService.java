// Stand-in for com.google.firebase.auth.api.internal.IFirebaseAuthService (Firebase Auth AIDL).
package com.google.firebase.auth.api.internal;

import api.UpdateProfileRequest;

import model.ProviderData;

public interface IFirebaseAuthService {
    void verify(String userId, ProviderData request, IFirebaseAuthCallbacks callbacks);

    void updateAccountInfo(UpdateProfileRequest request, IFirebaseAuthCallbacks callbacks);
}
