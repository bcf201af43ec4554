// Stand-in for com.google.firebase.auth.api.internal.IFirebaseAuthService (Firebase Auth AIDL).
package app.auth.service;

import api.UpdateProfileRequest;

import model.ProviderData;

public interface AuthService {
    void verify(String userId, ProviderData request, AuthCallbacks callbacks);

    void updateAccountInfo(UpdateProfileRequest request, AuthCallbacks callbacks);
}
