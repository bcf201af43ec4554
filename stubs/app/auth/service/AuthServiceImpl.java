// Stand-in for the service implementation of Firebase Auth internals (zzaad); the calls go to Google's servers, which are not here.
package app.auth.service;

import com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks;
import app.bridge.RequestBridge;

import api.ChangeEmailRequest;
import api.ChangePasswordRequest;
import api.CheckProvidersRequest;
import api.ConfirmRequest;
import api.CreateUserRequest;
import api.DeleteAccountRequest;
import api.DeleteRequest;
import api.GetTokenRequest;
import api.LinkRequest;
import api.ParseUrlRequest;
import api.ProfileRequest;
import api.ReauthRequest;
import api.ReloadRequest;
import api.ResetPasswordRequest;
import api.RevokeRequest;
import api.SendEmailRequest;
import api.SendVerificationRequest;
import api.SetDefaultRequest;
import api.SetPasswordRequest;
import api.SignInRequest;
import api.SignInWithCredentialRequest;
import api.TokenParams;
import api.TokenRequest;
import api.UnlinkRequest;
import api.UpdateRequest;
import api.VerifyRequest;

import model.CredentialInfo;
import model.EnrollParams;
import model.ProviderData;

public abstract class AuthServiceImpl extends AuthServiceStub {
    public static final ResultCallback.Logger context = new ResultCallback.Logger("FirebaseAuth");

    public RequestStore store;
    public RequestBridge bridge;

    /** A verification may be refreshed only with a positive timeout and refresh enabled. */
    public static boolean shouldForceRefresh(long timeoutMillis, boolean refreshEnabled) {
        return timeoutMillis > 0 && refreshEnabled;
    }

    public abstract void createUser(CreateUserRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void signIn(SignInRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void verifyToken(TokenParams request, IFirebaseAuthCallbacks callbacks);
    public abstract void deleteUser(DeleteRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void link(LinkRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void reauthenticate(ReauthRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void updateAccount(UpdateRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void verifyPair(String email, String password, IFirebaseAuthCallbacks callbacks);
    public abstract void checkProviders(CheckProvidersRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void signInWithProvider(String token, CredentialInfo credential, IFirebaseAuthCallbacks callbacks);
    public abstract void updateProfile(ProfileRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void getToken(TokenRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void reload(ReloadRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void setPassword(SetPasswordRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void sendEmailVerification(SendEmailRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void revokeToken(RevokeRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void confirmEmail(ConfirmRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void resetPassword(ResetPasswordRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void changeEmail(ChangeEmailRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void changePassword(ChangePasswordRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void deleteAccount(DeleteAccountRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void getAccessToken(GetTokenRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void getProviders(ProviderData request, IFirebaseAuthCallbacks callbacks);
    public abstract void sendVerification(SendVerificationRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void linkWithCredential(SignInWithCredentialRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void enrollPhone(EnrollParams request, IFirebaseAuthCallbacks callbacks);
    public abstract void verifyCode(VerifyRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void parseUrl(ParseUrlRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void unlink(UnlinkRequest request, IFirebaseAuthCallbacks callbacks);
    public abstract void setDefaultAccount(SetDefaultRequest request, IFirebaseAuthCallbacks callbacks);
}
