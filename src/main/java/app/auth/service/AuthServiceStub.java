/*
 * Receives binder transactions for the auth service interface and turns each one into a call on
 * AuthServiceImpl. dispatchTransaction chooses a handler by transaction code through a chain of
 * nested switches. Codes 1–29 read loose strings or single parcelables and build request objects
 * themselves. Codes 101–129 read one whole request parcelable, and codes 130–135 run phone and
 * enrollment flows inline against the implementation's request store and bridge. Each handled code
 * reads its arguments first and the callbacks binder last, and the reply receives only the
 * no-exception marker.
 */
package app.auth.service;

import com.google.firebase.auth.api.internal.IFirebaseAuthService;
import com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ads.AdRequestParams;
import ads.PhoneCallbackTask;
import app.bridge.RequestBridge;
import drawing.CallbackAdapter;
import mediation.AdEventForwarder;

import java.util.Objects;

import api.AccessTokenParams;
import api.ChangeEmailRequest;
import api.ChangePasswordRequest;
import api.CheckPhoneRequest;
import api.CheckProvidersRequest;
import api.ConfirmRequest;
import api.CreateUserRequest;
import api.DeleteAccountRequest;
import api.DeleteRequest;
import api.FinishEnrollmentRequest;
import api.GetTokenRequest;
import api.LinkRequest;
import api.ParcelUtils;
import api.ParseUrlRequest;
import api.ProfileRequest;
import api.ReauthRequest;
import api.ReauthWithCredentialRequest;
import api.RemoteStubBase;
import api.ReloadRequest;
import api.ResetPasswordRequest;
import api.RevokeRequest;
import api.SendEmailRequest;
import api.SendVerificationRequest;
import api.SetDefaultRequest;
import api.SetPasswordRequest;
import api.SignInRequest;
import api.SignInWithCredentialRequest;
import api.SignInWithPhoneRequest;
import api.StartSmsRequest;
import api.TokenParams;
import api.TokenRequest;
import api.UnlinkRequest;
import api.UpdateProfileRequest;
import api.UpdateRequest;
import api.VerifyPhoneRequest;
import api.VerifyRequest;

import model.CheckPhoneParams;
import model.CredentialInfo;
import model.DeleteParams;
import model.EnrollParams;
import model.FinishEnrollmentParams;
import model.ProviderData;
import model.StartSmsTaskParams;
import model.UserInfo;
import model.VerifyPhoneTaskParams;

/**
 * Abstract binder stub whose dispatch casts this to AuthServiceImpl in every handled case. An
 * instance of any other subclass would therefore throw ClassCastException once a handled
 * transaction has read its arguments. Codes 130–135 also read AuthServiceImpl's store, bridge and
 * static context directly, so the stub is tied to that subclass's fields as well as its methods.
 */
public abstract class AuthServiceStub extends RemoteStubBase implements IFirebaseAuthService {

    /**
     * Passes the fully qualified IFirebaseAuthService name to RemoteStubBase as this stub's
     * descriptor. The callbacks lookup in dispatchTransaction uses the fully qualified
     * IFirebaseAuthCallbacks name in the same way.
     */
    public AuthServiceStub() {
        super("com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }

    /** Reads the arguments of an incoming binder call and hands them to the matching service method. */
    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        // These locals are declared once for the whole switch and reused across case labels. Each
        // case assigns the string, binder and callbacks it uses before reading them, and it
        // assigns the callbacks in both branches of its null test. A name reused in a later case,
        // such as authCallbacks in case 24 and cases 130–135 or strongBinder in many cases,
        // therefore never carries a value over from another code.
        String readString;
        String readString2;
        String readString3;
        String readString4;
        IBinder strongBinder;
        IBinder strongBinder2;
        IBinder strongBinder3;
        IBinder strongBinder4;
        IBinder strongBinder5;
        IBinder strongBinder6;
        IBinder strongBinder7;
        IBinder strongBinder8;
        IBinder strongBinder9;
        IBinder strongBinder10;
        IBinder strongBinder11;
        IBinder strongBinder12;
        IBinder strongBinder13;
        // Each callbacks local receives the caller's result listener for one case. Some are
        // reassigned by several cases; only the assignment made in the current case is ever read.
        IFirebaseAuthCallbacks authCallbacks;
        IFirebaseAuthCallbacks authCallbacks2;
        IFirebaseAuthCallbacks authCallbacks3;
        IFirebaseAuthCallbacks authCallbacks4;
        IFirebaseAuthCallbacks authCallbacks5;
        IFirebaseAuthCallbacks authCallbacks6;
        IFirebaseAuthCallbacks authCallbacks7;
        IFirebaseAuthCallbacks authCallbacks8;
        IFirebaseAuthCallbacks authCallbacks9;
        IFirebaseAuthCallbacks authCallbacks10;
        IFirebaseAuthCallbacks authCallbacks11;
        IFirebaseAuthCallbacks authCallbacks12;
        IFirebaseAuthCallbacks authCallbacks13;
        IFirebaseAuthCallbacks authCallbacks14;
        IFirebaseAuthCallbacks authCallbacks15;
        IFirebaseAuthCallbacks authCallbacks16;
        IFirebaseAuthCallbacks authCallbacks17;
        IFirebaseAuthCallbacks authCallbacks18;
        IFirebaseAuthCallbacks authCallbacks19;
        IFirebaseAuthCallbacks authCallbacks20;
        IFirebaseAuthCallbacks authCallbacks21;
        IFirebaseAuthCallbacks authCallbacks22;
        IFirebaseAuthCallbacks authCallbacks23;
        // The switch is nested. This level handles codes 1–29, and successive default branches
        // handle 101–109, 111–117, 119–124 and 126–135. Codes below 1, 30–100, 110, 118, 125 and
        // anything above 135 pass through every level to the final return false. A break inside
        // any inner case ends only its own switch, but each enclosing default has nothing after
        // it, so control still reaches writeNoException at the bottom.
        switch (code) {
            // Flat-argument create-user form: one string, then the callbacks binder. The string
            // alone seeds a CreateUserRequest, while code 101 receives a fully built
            // CreateUserRequest; both reach the same createUser method.
            case 1:
                // The arguments must be read in exactly the order the caller wrote them. A string
                // read out of place would shift every later read, including the strong binder.
                readString = parcel.readString();
                strongBinder = parcel.readStrongBinder();
                // A null binder leaves the callbacks argument null. Nothing in this case rejects
                // it, so createUser receives null as written.
                if (strongBinder == null) {
                    authCallbacks = null;
                } else {
                    // queryLocalInterface returns the object itself when the binder lives in this
                    // process and implements the callbacks descriptor, so calls then go straight
                    // to it. For a binder from another process it returns null, the instanceof
                    // test fails, and AuthCallbacksProxy wraps the raw binder so calls are
                    // marshalled back to the caller. Each case below repeats this resolution
                    // unchanged.
                    IInterface queryLocalInterface2 = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks = queryLocalInterface2 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface2 : new AuthCallbacksProxy(strongBinder);
                }
                ((AuthServiceImpl) this).createUser(new CreateUserRequest(readString), authCallbacks);
                break;
            // Flat-argument sign-in: the single string becomes the first field of SignInRequest
            // and the second field is null. Code 102 instead receives both fields from the caller
            // inside a parceled SignInRequest.
            case 2:
                readString = parcel.readString();
                strongBinder2 = parcel.readStrongBinder();
                if (strongBinder2 == null) {
                    authCallbacks2 = null;
                } else {
                    IInterface queryLocalInterface3 = strongBinder2.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks2 = queryLocalInterface3 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface3 : new AuthCallbacksProxy(strongBinder2);
                }
                ((AuthServiceImpl) this).signIn(new SignInRequest(readString, null), authCallbacks2);
                break;
            // Reads a TokenParams parcelable through ParcelUtils with that type's CREATOR, then
            // the binder. The params go to verifyToken as they are. No code in the higher ranges
            // reaches verifyToken.
            case 3:
                TokenParams tokenParams = (TokenParams) ParcelUtils.readParcelable(parcel, TokenParams.CREATOR);
                strongBinder3 = parcel.readStrongBinder();
                if (strongBinder3 == null) {
                    authCallbacks3 = null;
                } else {
                    IInterface queryLocalInterface4 = strongBinder3.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks3 = queryLocalInterface4 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface4 : new AuthCallbacksProxy(strongBinder3);
                }
                ((AuthServiceImpl) this).verifyToken(tokenParams, authCallbacks3);
                break;
            // Reads a string and then DeleteParams, but DeleteRequest takes them the other way
            // round: params first, string second. The read order has to follow the caller's write
            // order, not the constructor's parameter order. Code 104 delivers the finished
            // DeleteRequest instead.
            case 4:
                readString = parcel.readString();
                DeleteParams deleteParams = (DeleteParams) ParcelUtils.readParcelable(parcel, DeleteParams.CREATOR);
                strongBinder4 = parcel.readStrongBinder();
                if (strongBinder4 == null) {
                    authCallbacks4 = null;
                } else {
                    IInterface queryLocalInterface5 = strongBinder4.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks4 = queryLocalInterface5 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface5 : new AuthCallbacksProxy(strongBinder4);
                }
                ((AuthServiceImpl) this).deleteUser(new DeleteRequest(deleteParams, readString), authCallbacks4);
                break;
            // The two strings go into LinkRequest in the order they were read. Exchanging the two
            // readString calls would exchange the request's fields without any error. Code 105 is
            // the parceled form of the same call.
            case 5:
                readString = parcel.readString();
                readString2 = parcel.readString();
                strongBinder5 = parcel.readStrongBinder();
                if (strongBinder5 == null) {
                    authCallbacks5 = null;
                } else {
                    IInterface queryLocalInterface6 = strongBinder5.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks5 = queryLocalInterface6 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface6 : new AuthCallbacksProxy(strongBinder5);
                }
                ((AuthServiceImpl) this).link(new LinkRequest(readString, readString2), authCallbacks5);
                break;
            // Same two-string shape as case 5, building a ReauthRequest for reauthenticate. Code
            // 106 carries the whole ReauthRequest.
            case 6:
                readString = parcel.readString();
                readString2 = parcel.readString();
                strongBinder6 = parcel.readStrongBinder();
                if (strongBinder6 == null) {
                    authCallbacks6 = null;
                } else {
                    IInterface queryLocalInterface7 = strongBinder6.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks6 = queryLocalInterface7 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface7 : new AuthCallbacksProxy(strongBinder6);
                }
                ((AuthServiceImpl) this).reauthenticate(new ReauthRequest(readString, readString2), authCallbacks6);
                break;
            // Two strings fill the first two fields of UpdateRequest and the third is null. Only
            // code 107, which carries the whole request, can supply that third field.
            case 7:
                readString = parcel.readString();
                readString2 = parcel.readString();
                strongBinder7 = parcel.readStrongBinder();
                if (strongBinder7 == null) {
                    authCallbacks7 = null;
                } else {
                    IInterface queryLocalInterface8 = strongBinder7.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks7 = queryLocalInterface8 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface8 : new AuthCallbacksProxy(strongBinder7);
                }
                ((AuthServiceImpl) this).updateAccount(new UpdateRequest(readString, readString2, null), authCallbacks7);
                break;
            // Both strings go to verifyPair directly, without being wrapped in a request object.
            // Unlike most flat-argument codes, this one has no parceled counterpart in the higher
            // ranges.
            case 8:
                readString = parcel.readString();
                readString2 = parcel.readString();
                strongBinder8 = parcel.readStrongBinder();
                if (strongBinder8 == null) {
                    authCallbacks8 = null;
                } else {
                    IInterface queryLocalInterface9 = strongBinder8.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks8 = queryLocalInterface9 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface9 : new AuthCallbacksProxy(strongBinder8);
                }
                ((AuthServiceImpl) this).verifyPair(readString, readString2, authCallbacks8);
                break;
            // One string seeds CheckProvidersRequest with a null second field. Code 109 carries
            // both fields.
            case 9:
                readString = parcel.readString();
                strongBinder9 = parcel.readStrongBinder();
                if (strongBinder9 == null) {
                    authCallbacks9 = null;
                } else {
                    IInterface queryLocalInterface10 = strongBinder9.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks9 = queryLocalInterface10 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface10 : new AuthCallbacksProxy(strongBinder9);
                }
                ((AuthServiceImpl) this).checkProviders(new CheckProvidersRequest(readString, null), authCallbacks9);
                break;
            // Reads only a string and calls signInWithProvider with no credential. The cast fixes
            // the static type of the null so the call binds to the overload taking a
            // CredentialInfo. Case 25 reaches the same method with a credential read from the
            // parcel.
            case 10:
                readString = parcel.readString();
                strongBinder10 = parcel.readStrongBinder();
                if (strongBinder10 == null) {
                    authCallbacks10 = null;
                } else {
                    IInterface queryLocalInterface11 = strongBinder10.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks10 = queryLocalInterface11 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface11 : new AuthCallbacksProxy(strongBinder10);
                }
                ((AuthServiceImpl) this).signInWithProvider(readString, (CredentialInfo) null, authCallbacks10);
                break;
            // Three strings fill ProfileRequest in read order; the order must match both the
            // caller's writes and the constructor's parameters. Code 111 carries the whole
            // ProfileRequest.
            case 11:
                readString = parcel.readString();
                readString2 = parcel.readString();
                readString3 = parcel.readString();
                strongBinder11 = parcel.readStrongBinder();
                if (strongBinder11 == null) {
                    authCallbacks11 = null;
                } else {
                    IInterface queryLocalInterface12 = strongBinder11.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks11 = queryLocalInterface12 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface12 : new AuthCallbacksProxy(strongBinder11);
                }
                ((AuthServiceImpl) this).updateProfile(new ProfileRequest(readString, readString2, readString3), authCallbacks11);
                break;
            // A string followed by TokenParams forms a TokenRequest for getToken. Code 112 carries
            // the same type whole. Case 3, by contrast, hands a bare TokenParams to verifyToken.
            case 12:
                readString = parcel.readString();
                TokenParams tokenParams2 = (TokenParams) ParcelUtils.readParcelable(parcel, TokenParams.CREATOR);
                strongBinder12 = parcel.readStrongBinder();
                if (strongBinder12 == null) {
                    authCallbacks12 = null;
                } else {
                    IInterface queryLocalInterface13 = strongBinder12.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks12 = queryLocalInterface13 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface13 : new AuthCallbacksProxy(strongBinder12);
                }
                ((AuthServiceImpl) this).getToken(new TokenRequest(readString, tokenParams2), authCallbacks12);
                break;
            // The single string becomes a ReloadRequest. Code 113 carries the request whole.
            case 13:
                readString = parcel.readString();
                strongBinder13 = parcel.readStrongBinder();
                if (strongBinder13 == null) {
                    authCallbacks13 = null;
                } else {
                    IInterface queryLocalInterface14 = strongBinder13.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks13 = queryLocalInterface14 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface14 : new AuthCallbacksProxy(strongBinder13);
                }
                ((AuthServiceImpl) this).reload(new ReloadRequest(readString), authCallbacks13);
                break;
            // Two strings become a SetPasswordRequest in read order. This case reuses the
            // strongBinder local that case 1 also assigns. Code 114 is the parceled form.
            case 14:
                readString = parcel.readString();
                readString2 = parcel.readString();
                strongBinder = parcel.readStrongBinder();
                if (strongBinder == null) {
                    authCallbacks14 = null;
                } else {
                    IInterface queryLocalInterface15 = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks14 = queryLocalInterface15 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface15 : new AuthCallbacksProxy(strongBinder);
                }
                ((AuthServiceImpl) this).setPassword(new SetPasswordRequest(readString, readString2), authCallbacks14);
                break;
            // One string becomes a SendEmailRequest for sendEmailVerification. Code 115 carries
            // the request whole.
            case 15:
                readString = parcel.readString();
                strongBinder2 = parcel.readStrongBinder();
                if (strongBinder2 == null) {
                    authCallbacks15 = null;
                } else {
                    IInterface queryLocalInterface16 = strongBinder2.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks15 = queryLocalInterface16 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface16 : new AuthCallbacksProxy(strongBinder2);
                }
                ((AuthServiceImpl) this).sendEmailVerification(new SendEmailRequest(readString), authCallbacks15);
                break;
            // Only the binder is read: the caller writes no other arguments for this code.
            // RevokeRequest is built around a null string, so any value revokeToken needs must
            // come from elsewhere in the implementation.
            case 16:
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder == null) {
                    authCallbacks16 = null;
                } else {
                    IInterface queryLocalInterface17 = readStrongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks16 = queryLocalInterface17 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface17 : new AuthCallbacksProxy(readStrongBinder);
                }
                AuthServiceImpl authServiceImpl = (AuthServiceImpl) this;
                // Unlike the other flat-argument codes, a null callbacks binder stops here with a
                // NullPointerException reading "null reference". revokeToken is never called, and
                // writeNoException at the bottom is never reached. Code 116 has no such check.
                Objects.requireNonNull(authCallbacks16, "null reference");
                authServiceImpl.revokeToken(new RevokeRequest((String) null), authCallbacks16);
                break;
            // One string becomes a ConfirmRequest for confirmEmail. Code 117 carries the request
            // whole.
            case 17:
                readString = parcel.readString();
                strongBinder3 = parcel.readStrongBinder();
                if (strongBinder3 == null) {
                    authCallbacks17 = null;
                } else {
                    IInterface queryLocalInterface18 = strongBinder3.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks17 = queryLocalInterface18 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface18 : new AuthCallbacksProxy(strongBinder3);
                }
                ((AuthServiceImpl) this).confirmEmail(new ConfirmRequest(readString), authCallbacks17);
                break;
            // Reset password without a credential: the second field of ResetPasswordRequest is
            // null. Case 26 reaches resetPassword with a CredentialInfo, and code 126 with a whole
            // request, so three codes share this method.
            case 18:
                readString2 = parcel.readString();
                strongBinder4 = parcel.readStrongBinder();
                if (strongBinder4 == null) {
                    authCallbacks18 = null;
                } else {
                    IInterface queryLocalInterface19 = strongBinder4.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks18 = queryLocalInterface19 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface19 : new AuthCallbacksProxy(strongBinder4);
                }
                ((AuthServiceImpl) this).resetPassword(new ResetPasswordRequest(readString2, null), authCallbacks18);
                break;
            // One string fills ChangeEmailRequest and its second field is null. Code 119 can
            // supply both fields.
            case 19:
                readString2 = parcel.readString();
                strongBinder5 = parcel.readStrongBinder();
                if (strongBinder5 == null) {
                    authCallbacks19 = null;
                } else {
                    IInterface queryLocalInterface20 = strongBinder5.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks19 = queryLocalInterface20 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface20 : new AuthCallbacksProxy(strongBinder5);
                }
                ((AuthServiceImpl) this).changeEmail(new ChangeEmailRequest(readString2, null), authCallbacks19);
                break;
            // One string fills ChangePasswordRequest and its second field is null. Code 120
            // carries both fields.
            case 20:
                readString2 = parcel.readString();
                strongBinder6 = parcel.readStrongBinder();
                if (strongBinder6 == null) {
                    authCallbacks20 = null;
                } else {
                    IInterface queryLocalInterface21 = strongBinder6.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks20 = queryLocalInterface21 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface21 : new AuthCallbacksProxy(strongBinder6);
                }
                ((AuthServiceImpl) this).changePassword(new ChangePasswordRequest(readString2, null), authCallbacks20);
                break;
            // Two strings fill the first two fields of DeleteAccountRequest and the third is null.
            // readString5 is declared inside this case, so its name is in scope for the rest of
            // the switch block but is assigned only here. Code 121 carries the full request.
            case 21:
                readString3 = parcel.readString();
                String readString5 = parcel.readString();
                strongBinder7 = parcel.readStrongBinder();
                if (strongBinder7 == null) {
                    authCallbacks21 = null;
                } else {
                    IInterface queryLocalInterface22 = strongBinder7.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks21 = queryLocalInterface22 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface22 : new AuthCallbacksProxy(strongBinder7);
                }
                ((AuthServiceImpl) this).deleteAccount(new DeleteAccountRequest(readString3, readString5, null), authCallbacks21);
                break;
            // An AccessTokenParams parcelable is wrapped into a GetTokenRequest for
            // getAccessToken. Code 122 carries the GetTokenRequest itself.
            case 22:
                AccessTokenParams accessTokenParams = (AccessTokenParams) ParcelUtils.readParcelable(parcel, AccessTokenParams.CREATOR);
                strongBinder8 = parcel.readStrongBinder();
                if (strongBinder8 == null) {
                    authCallbacks22 = null;
                } else {
                    IInterface queryLocalInterface23 = strongBinder8.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks22 = queryLocalInterface23 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface23 : new AuthCallbacksProxy(strongBinder8);
                }
                ((AuthServiceImpl) this).getAccessToken(new GetTokenRequest(accessTokenParams), authCallbacks22);
                break;
            // A ProviderData parcelable goes to getProviders unchanged. No other code calls
            // getProviders.
            case 23:
                ProviderData providerData = (ProviderData) ParcelUtils.readParcelable(parcel, ProviderData.CREATOR);
                strongBinder9 = parcel.readStrongBinder();
                if (strongBinder9 == null) {
                    authCallbacks23 = null;
                } else {
                    IInterface queryLocalInterface24 = strongBinder9.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks23 = queryLocalInterface24 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface24 : new AuthCallbacksProxy(strongBinder9);
                }
                ((AuthServiceImpl) this).getProviders(providerData, authCallbacks23);
                break;
            // Reads a string and a ProviderData and combines them into an UpdateProfileRequest,
            // which goes to updateAccountInfo rather than updateProfile. Code 124 carries the same
            // request type whole.
            case 24:
                String readString6 = parcel.readString();
                ProviderData providerData2 = (ProviderData) ParcelUtils.readParcelable(parcel, ProviderData.CREATOR);
                strongBinder10 = parcel.readStrongBinder();
                if (strongBinder10 == null) {
                    authCallbacks = null;
                } else {
                    IInterface queryLocalInterface25 = strongBinder10.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks = queryLocalInterface25 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface25 : new AuthCallbacksProxy(strongBinder10);
                }
                ((AuthServiceImpl) this).updateAccountInfo(new UpdateProfileRequest(readString6, providerData2), authCallbacks);
                break;
            // Same target as case 10, but a CredentialInfo read after the string goes in place of
            // the null. The string must still come first in the parcel.
            case 25:
                readString = parcel.readString();
                CredentialInfo credentialInfo = (CredentialInfo) ParcelUtils.readParcelable(parcel, CredentialInfo.CREATOR);
                strongBinder11 = parcel.readStrongBinder();
                if (strongBinder11 == null) {
                    authCallbacks2 = null;
                } else {
                    IInterface queryLocalInterface26 = strongBinder11.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks2 = queryLocalInterface26 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface26 : new AuthCallbacksProxy(strongBinder11);
                }
                ((AuthServiceImpl) this).signInWithProvider(readString, credentialInfo, authCallbacks2);
                break;
            // Reset password with a credential: the string and CredentialInfo fill both fields of
            // ResetPasswordRequest. Case 18 leaves the credential null.
            case 26:
                readString2 = parcel.readString();
                CredentialInfo credentialInfo2 = (CredentialInfo) ParcelUtils.readParcelable(parcel, CredentialInfo.CREATOR);
                strongBinder12 = parcel.readStrongBinder();
                if (strongBinder12 == null) {
                    authCallbacks3 = null;
                } else {
                    IInterface queryLocalInterface27 = strongBinder12.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks3 = queryLocalInterface27 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface27 : new AuthCallbacksProxy(strongBinder12);
                }
                ((AuthServiceImpl) this).resetPassword(new ResetPasswordRequest(readString2, credentialInfo2), authCallbacks3);
                break;
            // One string becomes a SendVerificationRequest. Code 127 carries the request whole.
            case 27:
                readString = parcel.readString();
                strongBinder13 = parcel.readStrongBinder();
                if (strongBinder13 == null) {
                    authCallbacks4 = null;
                } else {
                    IInterface queryLocalInterface28 = strongBinder13.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks4 = queryLocalInterface28 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface28 : new AuthCallbacksProxy(strongBinder13);
                }
                ((AuthServiceImpl) this).sendVerification(new SendVerificationRequest(readString), authCallbacks4);
                break;
            // The string and CredentialInfo fill a SignInWithCredentialRequest whose third field
            // is null. The request is passed to linkWithCredential, and code 128 routes the same
            // type to the same method.
            case 28:
                readString4 = parcel.readString();
                CredentialInfo credentialInfo3 = (CredentialInfo) ParcelUtils.readParcelable(parcel, CredentialInfo.CREATOR);
                strongBinder = parcel.readStrongBinder();
                if (strongBinder == null) {
                    authCallbacks5 = null;
                } else {
                    IInterface queryLocalInterface29 = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks5 = queryLocalInterface29 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface29 : new AuthCallbacksProxy(strongBinder);
                }
                ((AuthServiceImpl) this).linkWithCredential(new SignInWithCredentialRequest(readString4, credentialInfo3, null), authCallbacks5);
                break;
            // EnrollParams goes straight to enrollPhone. This is the last flat-argument code, and
            // nothing in the higher ranges calls enrollPhone.
            case 29:
                EnrollParams enrollParams = (EnrollParams) ParcelUtils.readParcelable(parcel, EnrollParams.CREATOR);
                strongBinder2 = parcel.readStrongBinder();
                if (strongBinder2 == null) {
                    authCallbacks6 = null;
                } else {
                    IInterface queryLocalInterface30 = strongBinder2.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    authCallbacks6 = queryLocalInterface30 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface30 : new AuthCallbacksProxy(strongBinder2);
                }
                ((AuthServiceImpl) this).enrollPhone(enrollParams, authCallbacks6);
                break;
            // Every code outside 1–29 comes here, including values that later levels also reject.
            default:
                switch (code) {
                    // From here on, the caller writes one whole request parcelable.
                    // ParcelUtils.readParcelable rebuilds it with the type's CREATOR, and the
                    // rebuilt object is passed on without further checks in this method.
                    case 101:
                        CreateUserRequest createUserRequest2 = (CreateUserRequest) ParcelUtils.readParcelable(parcel, CreateUserRequest.CREATOR);
                        strongBinder3 = parcel.readStrongBinder();
                        if (strongBinder3 == null) {
                            authCallbacks7 = null;
                        } else {
                            IInterface queryLocalInterface31 = strongBinder3.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                            authCallbacks7 = queryLocalInterface31 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface31 : new AuthCallbacksProxy(strongBinder3);
                        }
                        ((AuthServiceImpl) this).createUser(createUserRequest2, authCallbacks7);
                        break;
                    // Whole SignInRequest, including the second field that code 2 leaves null.
                    case 102:
                        SignInRequest signInRequest2 = (SignInRequest) ParcelUtils.readParcelable(parcel, SignInRequest.CREATOR);
                        strongBinder4 = parcel.readStrongBinder();
                        if (strongBinder4 == null) {
                            authCallbacks8 = null;
                        } else {
                            IInterface queryLocalInterface32 = strongBinder4.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                            authCallbacks8 = queryLocalInterface32 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface32 : new AuthCallbacksProxy(strongBinder4);
                        }
                        ((AuthServiceImpl) this).signIn(signInRequest2, authCallbacks8);
                        break;
                    // VerifyRequest reaches verifyCode. Only this code calls verifyCode; there is
                    // no flat-argument form.
                    case 103:
                        VerifyRequest verifyRequest2 = (VerifyRequest) ParcelUtils.readParcelable(parcel, VerifyRequest.CREATOR);
                        strongBinder5 = parcel.readStrongBinder();
                        if (strongBinder5 == null) {
                            authCallbacks9 = null;
                        } else {
                            IInterface queryLocalInterface33 = strongBinder5.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                            authCallbacks9 = queryLocalInterface33 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface33 : new AuthCallbacksProxy(strongBinder5);
                        }
                        ((AuthServiceImpl) this).verifyCode(verifyRequest2, authCallbacks9);
                        break;
                    // Whole DeleteRequest, so the caller controls both fields that case 4
                    // assembles itself.
                    case 104:
                        DeleteRequest deleteRequest2 = (DeleteRequest) ParcelUtils.readParcelable(parcel, DeleteRequest.CREATOR);
                        strongBinder6 = parcel.readStrongBinder();
                        if (strongBinder6 == null) {
                            authCallbacks10 = null;
                        } else {
                            IInterface queryLocalInterface34 = strongBinder6.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                            authCallbacks10 = queryLocalInterface34 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface34 : new AuthCallbacksProxy(strongBinder6);
                        }
                        ((AuthServiceImpl) this).deleteUser(deleteRequest2, authCallbacks10);
                        break;
                    // Whole LinkRequest for link, matching the two-string form of case 5.
                    case 105:
                        LinkRequest linkRequest2 = (LinkRequest) ParcelUtils.readParcelable(parcel, LinkRequest.CREATOR);
                        strongBinder7 = parcel.readStrongBinder();
                        if (strongBinder7 == null) {
                            authCallbacks11 = null;
                        } else {
                            IInterface queryLocalInterface35 = strongBinder7.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                            authCallbacks11 = queryLocalInterface35 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface35 : new AuthCallbacksProxy(strongBinder7);
                        }
                        ((AuthServiceImpl) this).link(linkRequest2, authCallbacks11);
                        break;
                    // Whole ReauthRequest for reauthenticate, matching case 6.
                    case 106:
                        ReauthRequest reauthRequest2 = (ReauthRequest) ParcelUtils.readParcelable(parcel, ReauthRequest.CREATOR);
                        strongBinder8 = parcel.readStrongBinder();
                        if (strongBinder8 == null) {
                            authCallbacks12 = null;
                        } else {
                            IInterface queryLocalInterface36 = strongBinder8.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                            authCallbacks12 = queryLocalInterface36 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface36 : new AuthCallbacksProxy(strongBinder8);
                        }
                        ((AuthServiceImpl) this).reauthenticate(reauthRequest2, authCallbacks12);
                        break;
                    // Whole UpdateRequest, including the third field that case 7 leaves null.
                    case 107:
                        UpdateRequest updateRequest2 = (UpdateRequest) ParcelUtils.readParcelable(parcel, UpdateRequest.CREATOR);
                        strongBinder9 = parcel.readStrongBinder();
                        if (strongBinder9 == null) {
                            authCallbacks13 = null;
                        } else {
                            IInterface queryLocalInterface37 = strongBinder9.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                            authCallbacks13 = queryLocalInterface37 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface37 : new AuthCallbacksProxy(strongBinder9);
                        }
                        ((AuthServiceImpl) this).updateAccount(updateRequest2, authCallbacks13);
                        break;
                    // ParseUrlRequest reaches parseUrl. This is the only code that calls parseUrl.
                    case 108:
                        ParseUrlRequest parseUrlRequest2 = (ParseUrlRequest) ParcelUtils.readParcelable(parcel, ParseUrlRequest.CREATOR);
                        strongBinder10 = parcel.readStrongBinder();
                        if (strongBinder10 == null) {
                            authCallbacks14 = null;
                        } else {
                            IInterface queryLocalInterface38 = strongBinder10.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                            authCallbacks14 = queryLocalInterface38 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface38 : new AuthCallbacksProxy(strongBinder10);
                        }
                        ((AuthServiceImpl) this).parseUrl(parseUrlRequest2, authCallbacks14);
                        break;
                    // Whole CheckProvidersRequest, including the second field that case 9 leaves
                    // null.
                    case 109:
                        CheckProvidersRequest checkProvidersRequest2 = (CheckProvidersRequest) ParcelUtils.readParcelable(parcel, CheckProvidersRequest.CREATOR);
                        strongBinder11 = parcel.readStrongBinder();
                        if (strongBinder11 == null) {
                            authCallbacks15 = null;
                        } else {
                            IInterface queryLocalInterface39 = strongBinder11.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                            authCallbacks15 = queryLocalInterface39 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface39 : new AuthCallbacksProxy(strongBinder11);
                        }
                        ((AuthServiceImpl) this).checkProviders(checkProvidersRequest2, authCallbacks15);
                        break;
                    // Code 110 has no case at this level or below, so it ends at return false.
                    default:
                        switch (code) {
                            // Whole ProfileRequest for updateProfile, matching the three-string
                            // form of case 11.
                            case 111:
                                ProfileRequest profileRequest2 = (ProfileRequest) ParcelUtils.readParcelable(parcel, ProfileRequest.CREATOR);
                                strongBinder12 = parcel.readStrongBinder();
                                if (strongBinder12 == null) {
                                    authCallbacks16 = null;
                                } else {
                                    IInterface queryLocalInterface40 = strongBinder12.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                                    authCallbacks16 = queryLocalInterface40 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface40 : new AuthCallbacksProxy(strongBinder12);
                                }
                                ((AuthServiceImpl) this).updateProfile(profileRequest2, authCallbacks16);
                                break;
                            // Whole TokenRequest for getToken, matching case 12.
                            case 112:
                                TokenRequest tokenRequest2 = (TokenRequest) ParcelUtils.readParcelable(parcel, TokenRequest.CREATOR);
                                strongBinder13 = parcel.readStrongBinder();
                                if (strongBinder13 == null) {
                                    authCallbacks17 = null;
                                } else {
                                    IInterface queryLocalInterface41 = strongBinder13.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                                    authCallbacks17 = queryLocalInterface41 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface41 : new AuthCallbacksProxy(strongBinder13);
                                }
                                ((AuthServiceImpl) this).getToken(tokenRequest2, authCallbacks17);
                                break;
                            // Whole ReloadRequest for reload, matching case 13.
                            case 113:
                                ReloadRequest reloadRequest2 = (ReloadRequest) ParcelUtils.readParcelable(parcel, ReloadRequest.CREATOR);
                                strongBinder = parcel.readStrongBinder();
                                if (strongBinder == null) {
                                    authCallbacks18 = null;
                                } else {
                                    IInterface queryLocalInterface62 = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                                    authCallbacks18 = queryLocalInterface62 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface62 : new AuthCallbacksProxy(strongBinder);
                                }
                                ((AuthServiceImpl) this).reload(reloadRequest2, authCallbacks18);
                                break;
                            // Whole SetPasswordRequest for setPassword, matching case 14.
                            case 114:
                                SetPasswordRequest setPasswordRequest2 = (SetPasswordRequest) ParcelUtils.readParcelable(parcel, SetPasswordRequest.CREATOR);
                                strongBinder = parcel.readStrongBinder();
                                if (strongBinder == null) {
                                    authCallbacks19 = null;
                                } else {
                                    IInterface queryLocalInterface42 = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                                    authCallbacks19 = queryLocalInterface42 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface42 : new AuthCallbacksProxy(strongBinder);
                                }
                                ((AuthServiceImpl) this).setPassword(setPasswordRequest2, authCallbacks19);
                                break;
                            // Whole SendEmailRequest for sendEmailVerification, matching case 15.
                            case 115:
                                SendEmailRequest sendEmailRequest2 = (SendEmailRequest) ParcelUtils.readParcelable(parcel, SendEmailRequest.CREATOR);
                                strongBinder2 = parcel.readStrongBinder();
                                if (strongBinder2 == null) {
                                    authCallbacks20 = null;
                                } else {
                                    IInterface queryLocalInterface43 = strongBinder2.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                                    authCallbacks20 = queryLocalInterface43 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface43 : new AuthCallbacksProxy(strongBinder2);
                                }
                                ((AuthServiceImpl) this).sendEmailVerification(sendEmailRequest2, authCallbacks20);
                                break;
                            // Whole RevokeRequest for revokeToken. Unlike case 16, a null
                            // callbacks binder here is passed on without a null check.
                            case 116:
                                RevokeRequest revokeRequest2 = (RevokeRequest) ParcelUtils.readParcelable(parcel, RevokeRequest.CREATOR);
                                strongBinder3 = parcel.readStrongBinder();
                                if (strongBinder3 == null) {
                                    authCallbacks21 = null;
                                } else {
                                    IInterface queryLocalInterface44 = strongBinder3.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                                    authCallbacks21 = queryLocalInterface44 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface44 : new AuthCallbacksProxy(strongBinder3);
                                }
                                ((AuthServiceImpl) this).revokeToken(revokeRequest2, authCallbacks21);
                                break;
                            // Whole ConfirmRequest for confirmEmail, matching case 17.
                            case 117:
                                ConfirmRequest confirmRequest2 = (ConfirmRequest) ParcelUtils.readParcelable(parcel, ConfirmRequest.CREATOR);
                                strongBinder4 = parcel.readStrongBinder();
                                if (strongBinder4 == null) {
                                    authCallbacks22 = null;
                                } else {
                                    IInterface queryLocalInterface45 = strongBinder4.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                                    authCallbacks22 = queryLocalInterface45 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface45 : new AuthCallbacksProxy(strongBinder4);
                                }
                                ((AuthServiceImpl) this).confirmEmail(confirmRequest2, authCallbacks22);
                                break;
                            // Code 118 has no case at this level or below, so it ends at return
                            // false.
                            default:
                                switch (code) {
                                    // Whole ChangeEmailRequest, including the second field that
                                    // case 19 leaves null.
                                    case 119:
                                        ChangeEmailRequest changeEmailRequest = (ChangeEmailRequest) ParcelUtils.readParcelable(parcel, ChangeEmailRequest.CREATOR);
                                        strongBinder5 = parcel.readStrongBinder();
                                        if (strongBinder5 == null) {
                                            authCallbacks23 = null;
                                        } else {
                                            IInterface queryLocalInterface46 = strongBinder5.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                                            authCallbacks23 = queryLocalInterface46 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface46 : new AuthCallbacksProxy(strongBinder5);
                                        }
                                        ((AuthServiceImpl) this).changeEmail(changeEmailRequest, authCallbacks23);
                                        break;
                                    // Whole ChangePasswordRequest, including the second field that
                                    // case 20 leaves null.
                                    case 120:
                                        ChangePasswordRequest changePasswordRequest = (ChangePasswordRequest) ParcelUtils.readParcelable(parcel, ChangePasswordRequest.CREATOR);
                                        strongBinder7 = parcel.readStrongBinder();
                                        if (strongBinder7 == null) {
                                            authCallbacks3 = null;
                                        } else {
                                            IInterface queryLocalInterface47 = strongBinder7.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                                            authCallbacks3 = queryLocalInterface47 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface47 : new AuthCallbacksProxy(strongBinder7);
                                        }
                                        ((AuthServiceImpl) this).changePassword(changePasswordRequest, authCallbacks3);
                                        break;
                                    // Whole DeleteAccountRequest, including the third field that
                                    // case 21 leaves null.
                                    case 121:
                                        DeleteAccountRequest deleteAccountRequest = (DeleteAccountRequest) ParcelUtils.readParcelable(parcel, DeleteAccountRequest.CREATOR);
                                        strongBinder9 = parcel.readStrongBinder();
                                        if (strongBinder9 == null) {
                                            authCallbacks7 = null;
                                        } else {
                                            IInterface queryLocalInterface48 = strongBinder9.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                                            authCallbacks7 = queryLocalInterface48 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface48 : new AuthCallbacksProxy(strongBinder9);
                                        }
                                        ((AuthServiceImpl) this).deleteAccount(deleteAccountRequest, authCallbacks7);
                                        break;
                                    // Whole GetTokenRequest for getAccessToken. The caller builds
                                    // the wrapper that case 22 builds here.
                                    case 122:
                                        GetTokenRequest getTokenRequest2 = (GetTokenRequest) ParcelUtils.readParcelable(parcel, GetTokenRequest.CREATOR);
                                        strongBinder13 = parcel.readStrongBinder();
                                        if (strongBinder13 == null) {
                                            authCallbacks11 = null;
                                        } else {
                                            IInterface queryLocalInterface49 = strongBinder13.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                                            authCallbacks11 = queryLocalInterface49 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface49 : new AuthCallbacksProxy(strongBinder13);
                                        }
                                        ((AuthServiceImpl) this).getAccessToken(getTokenRequest2, authCallbacks11);
                                        break;
                                    // UnlinkRequest reaches unlink. No flat-argument code reaches
                                    // unlink.
                                    case 123:
                                        UnlinkRequest unlinkRequest = (UnlinkRequest) ParcelUtils.readParcelable(parcel, UnlinkRequest.CREATOR);
                                        strongBinder = parcel.readStrongBinder();
                                        if (strongBinder == null) {
                                            authCallbacks10 = null;
                                        } else {
                                            IInterface queryLocalInterface50 = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                                            authCallbacks10 = queryLocalInterface50 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface50 : new AuthCallbacksProxy(strongBinder);
                                        }
                                        ((AuthServiceImpl) this).unlink(unlinkRequest, authCallbacks10);
                                        break;
                                    // Whole UpdateProfileRequest for updateAccountInfo, matching
                                    // case 24.
                                    case 124:
                                        UpdateProfileRequest updateProfileRequest = (UpdateProfileRequest) ParcelUtils.readParcelable(parcel, UpdateProfileRequest.CREATOR);
                                        strongBinder = parcel.readStrongBinder();
                                        if (strongBinder == null) {
                                            authCallbacks6 = null;
                                        } else {
                                            IInterface queryLocalInterface51 = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                                            authCallbacks6 = queryLocalInterface51 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface51 : new AuthCallbacksProxy(strongBinder);
                                        }
                                        ((AuthServiceImpl) this).updateAccountInfo(updateProfileRequest, authCallbacks6);
                                        break;
                                    // Code 125 has no case at this level, so it falls to the
                                    // innermost default and returns false.
                                    default:
                                        switch (code) {
                                            // Whole ResetPasswordRequest, so the caller decides
                                            // whether a credential is present; cases 18 and 26
                                            // decide it from which code was sent.
                                            case 126:
                                                ResetPasswordRequest resetPasswordRequest = (ResetPasswordRequest) ParcelUtils.readParcelable(parcel, ResetPasswordRequest.CREATOR);
                                                strongBinder = parcel.readStrongBinder();
                                                if (strongBinder == null) {
                                                    authCallbacks5 = null;
                                                } else {
                                                    IInterface queryLocalInterface52 = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                                                    authCallbacks5 = queryLocalInterface52 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface52 : new AuthCallbacksProxy(strongBinder);
                                                }
                                                ((AuthServiceImpl) this).resetPassword(resetPasswordRequest, authCallbacks5);
                                                break;
                                            // Whole SendVerificationRequest, matching case 27.
                                            case 127:
                                                SendVerificationRequest sendVerificationRequest2 = (SendVerificationRequest) ParcelUtils.readParcelable(parcel, SendVerificationRequest.CREATOR);
                                                strongBinder = parcel.readStrongBinder();
                                                if (strongBinder == null) {
                                                    authCallbacks4 = null;
                                                } else {
                                                    IInterface queryLocalInterface53 = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                                                    authCallbacks4 = queryLocalInterface53 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface53 : new AuthCallbacksProxy(strongBinder);
                                                }
                                                ((AuthServiceImpl) this).sendVerification(sendVerificationRequest2, authCallbacks4);
                                                break;
                                            // Whole SignInWithCredentialRequest for
                                            // linkWithCredential, including the third field that
                                            // case 28 leaves null.
                                            case 128:
                                                SignInWithCredentialRequest signInWithCredentialRequest = (SignInWithCredentialRequest) ParcelUtils.readParcelable(parcel, SignInWithCredentialRequest.CREATOR);
                                                strongBinder = parcel.readStrongBinder();
                                                if (strongBinder == null) {
                                                    authCallbacks3 = null;
                                                } else {
                                                    IInterface queryLocalInterface54 = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                                                    authCallbacks3 = queryLocalInterface54 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface54 : new AuthCallbacksProxy(strongBinder);
                                                }
                                                ((AuthServiceImpl) this).linkWithCredential(signInWithCredentialRequest, authCallbacks3);
                                                break;
                                            // SetDefaultRequest reaches setDefaultAccount. Only
                                            // this code calls that method.
                                            case 129:
                                                SetDefaultRequest setDefaultRequest = (SetDefaultRequest) ParcelUtils.readParcelable(parcel, SetDefaultRequest.CREATOR);
                                                strongBinder = parcel.readStrongBinder();
                                                if (strongBinder == null) {
                                                    authCallbacks2 = null;
                                                } else {
                                                    IInterface queryLocalInterface55 = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                                                    authCallbacks2 = queryLocalInterface55 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface55 : new AuthCallbacksProxy(strongBinder);
                                                }
                                                ((AuthServiceImpl) this).setDefaultAccount(setDefaultRequest, authCallbacks2);
                                                break;
                                            // SMS start is handled inline rather than by one
                                            // service call. The flow is: resolve callbacks,
                                            // deduplicate by phone number against the shared
                                            // store, build task params, register the key, then
                                            // send through the bridge.
                                            case 130:
                                                StartSmsRequest startSmsRequest = (StartSmsRequest) ParcelUtils.readParcelable(parcel, StartSmsRequest.CREATOR);
                                                strongBinder = parcel.readStrongBinder();
                                                if (strongBinder == null) {
                                                    authCallbacks = null;
                                                } else {
                                                    IInterface queryLocalInterface56 = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                                                    authCallbacks = queryLocalInterface56 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface56 : new AuthCallbacksProxy(strongBinder);
                                                }
                                                AuthServiceImpl authServiceImpl2 = (AuthServiceImpl) this;
                                                // Both the request and the callbacks must be
                                                // present. Either being null throws a
                                                // NullPointerException reading "null reference"
                                                // before any store access.
                                                Objects.requireNonNull(startSmsRequest, "null reference");
                                                Objects.requireNonNull(authCallbacks, "null reference");
                                                // The phone number is this request's key in the
                                                // store. Case 133 also keys the same store by a
                                                // phone number string, so the contains check in
                                                // either case also sees keys registered by the
                                                // other.
                                                String smsKey = startSmsRequest.phoneNumber;
                                                // The result callback is created before the
                                                // duplicate check because both paths need it: it is
                                                // attached as a waiter to the existing entry, or it
                                                // is registered with the new entry.
                                                ResultCallback resultCallback = new ResultCallback(authCallbacks, AuthServiceImpl.context);
                                                // A request for the same key is already pending: wait for it unless a resend is forced.
                                                if (authServiceImpl2.store.contains(smsKey)) {
                                                    if (!startSmsRequest.forceResend) {
                                                        // Waiting path: the callback is attached under the
                                                        // existing key and no SMS task is sent. The break
                                                        // still leads through the enclosing defaults to
                                                        // writeNoException, so the caller's reply matches
                                                        // that of a request that was sent.
                                                        authServiceImpl2.store.addWaiter(resultCallback, smsKey);
                                                        break;
                                                    } else {
                                                        // A forced resend first drops the pending entry. The
                                                        // key therefore no longer reads as pending when
                                                        // register runs below, and a new task is sent.
                                                        authServiceImpl2.store.remove(smsKey);
                                                    }
                                                }
                                                // The request's fields are copied into locals so the
                                                // task params and the register call below use the
                                                // same values.
                                                long timeoutMillis = startSmsRequest.timeoutMillis;
                                                boolean refreshEnabled = startSmsRequest.refreshEnabled;
                                                String sessionInfo = startSmsRequest.sessionInfo;
                                                String phoneNumber = startSmsRequest.phoneNumber;
                                                String clientInfo = startSmsRequest.clientInfo;
                                                String token = startSmsRequest.token;
                                                String scopeId = startSmsRequest.scopeId;
                                                // Preconditions.checkNotEmpty throws
                                                // IllegalArgumentException for a null or empty phone
                                                // number. This check runs after the duplicate check
                                                // above and before anything is registered or sent.
                                                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(phoneNumber);
                                                // The task params take session info, phone number,
                                                // client info, token and scope id in that order.
                                                // Unlike case 133, there is no uid.
                                                StartSmsTaskParams startSmsTaskParams = new StartSmsTaskParams(sessionInfo, phoneNumber, clientInfo, token, scopeId);
                                                // shouldForceRefresh decides from the timeout and
                                                // the refresh flag. Only when it returns true does
                                                // the task carry a CallbackAdapter built from a
                                                // snapshot of the store taken at this moment.
                                                if (AuthServiceImpl.shouldForceRefresh(timeoutMillis, refreshEnabled)) {
                                                    startSmsTaskParams.callbackAdapter = new CallbackAdapter(authServiceImpl2.store.snapshot());
                                                }
                                                // The key is registered before the task is sent.
                                                // Another request for the same number that arrives
                                                // while this send is under way then finds the key in
                                                // the store and waits instead of sending again.
                                                authServiceImpl2.store.register(smsKey, resultCallback, timeoutMillis, refreshEnabled);
                                                RequestBridge requestBridge = authServiceImpl2.bridge;
                                                RequestStore requestStore = authServiceImpl2.store;
                                                Objects.requireNonNull(requestStore);
                                                // StoreEntry bundles the store, the callback and the
                                                // key, and is handed to the send's result handler so
                                                // the outcome can be tied back to this key.
                                                StoreEntry storeEntry = new StoreEntry(requestStore, resultCallback, smsKey);
                                                Objects.requireNonNull(requestBridge);
                                                ((BaseMessageCodec) requestBridge.service).sendSmsTask(startSmsTaskParams, new ResultHandler(storeEntry, 1));
                                                break;
                                            // Phone code verification uses no store and no
                                            // deduplication. Each call goes straight to the
                                            // bridge, keyed by account id.
                                            case 131:
                                                VerifyPhoneRequest verifyPhoneRequest = (VerifyPhoneRequest) ParcelUtils.readParcelable(parcel, VerifyPhoneRequest.CREATOR);
                                                strongBinder = parcel.readStrongBinder();
                                                if (strongBinder == null) {
                                                    authCallbacks = null;
                                                } else {
                                                    IInterface queryLocalInterface57 = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                                                    authCallbacks = queryLocalInterface57 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface57 : new AuthCallbacksProxy(strongBinder);
                                                }
                                                AuthServiceImpl authServiceImpl3 = (AuthServiceImpl) this;
                                                // The request and the callbacks are each required to
                                                // be non-null, with the same "null reference"
                                                // message as the other inline cases.
                                                Objects.requireNonNull(verifyPhoneRequest, "null reference");
                                                Objects.requireNonNull(authCallbacks, "null reference");
                                                RequestBridge requestBridge2 = authServiceImpl3.bridge;
                                                String verifyAccountId = verifyPhoneRequest.accountId;
                                                ResultCallback resultCallback2 = new ResultCallback(authCallbacks, AuthServiceImpl.context);
                                                Objects.requireNonNull(requestBridge2);
                                                // Both the account id and the code must be
                                                // non-empty, or IllegalArgumentException is thrown
                                                // before the bridge is called.
                                                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(verifyAccountId);
                                                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(verifyPhoneRequest.code);
                                                // The code travels inside BatchCompleteListener
                                                // together with the bridge and the result callback;
                                                // requestAccount itself receives only the account id
                                                // and that listener.
                                                requestBridge2.requestAccount(verifyAccountId, new BatchCompleteListener(requestBridge2, verifyPhoneRequest.code, resultCallback2, 1));
                                                break;
                                            // Sign-in with provider data through the bridge. The
                                            // account id is read from the request twice, once for
                                            // the params and once for requestAccount, and both
                                            // reads give the same field.
                                            case 132:
                                                SignInWithPhoneRequest signInWithPhoneRequest = (SignInWithPhoneRequest) ParcelUtils.readParcelable(parcel, SignInWithPhoneRequest.CREATOR);
                                                strongBinder = parcel.readStrongBinder();
                                                if (strongBinder == null) {
                                                    authCallbacks = null;
                                                } else {
                                                    IInterface queryLocalInterface58 = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                                                    authCallbacks = queryLocalInterface58 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface58 : new AuthCallbacksProxy(strongBinder);
                                                }
                                                AuthServiceImpl authServiceImpl4 = (AuthServiceImpl) this;
                                                Objects.requireNonNull(signInWithPhoneRequest, "null reference");
                                                Objects.requireNonNull(authCallbacks, "null reference");
                                                RequestBridge requestBridge3 = authServiceImpl4.bridge;
                                                String phoneAccountId = signInWithPhoneRequest.accountId;
                                                // A request without provider data fails with
                                                // NullPointerException at the first field access
                                                // below, before either emptiness check runs.
                                                ProviderData providerData3 = signInWithPhoneRequest.providerData;
                                                // The provider token is checked before the provider
                                                // id. Both must be non-empty.
                                                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(providerData3.providerToken);
                                                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(providerData3.providerId);
                                                // The params take account id, provider id, provider
                                                // token and client info. This is not the order in
                                                // which the two provider fields were checked.
                                                AdRequestParams adRequestParams = new AdRequestParams(phoneAccountId, providerData3.providerId, providerData3.providerToken, signInWithPhoneRequest.clientInfo);
                                                String signInAccountId = signInWithPhoneRequest.accountId;
                                                ResultCallback resultCallback3 = new ResultCallback(authCallbacks, AuthServiceImpl.context);
                                                Objects.requireNonNull(requestBridge3);
                                                // AdEventForwarder carries the bridge, the params
                                                // and the result callback, while requestAccount
                                                // receives only the account id.
                                                requestBridge3.requestAccount(signInAccountId, new AdEventForwarder(requestBridge3, adRequestParams, resultCallback3));
                                                break;
                                            // Phone reauthentication follows the same
                                            // register-then-send pattern as case 130. It differs
                                            // in the key source, the extra uid in the task params,
                                            // and the bridge method used for sending.
                                            case 133:
                                                ReauthWithCredentialRequest reauthWithCredentialRequest = (ReauthWithCredentialRequest) ParcelUtils.readParcelable(parcel, ReauthWithCredentialRequest.CREATOR);
                                                strongBinder = parcel.readStrongBinder();
                                                if (strongBinder == null) {
                                                    authCallbacks = null;
                                                } else {
                                                    IInterface queryLocalInterface59 = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                                                    authCallbacks = queryLocalInterface59 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface59 : new AuthCallbacksProxy(strongBinder);
                                                }
                                                AuthServiceImpl authServiceImpl5 = (AuthServiceImpl) this;
                                                Objects.requireNonNull(reauthWithCredentialRequest, "null reference");
                                                Objects.requireNonNull(authCallbacks, "null reference");
                                                // The key is the phone number inside userInfo. A
                                                // request without userInfo therefore throws
                                                // NullPointerException here, before the result
                                                // callback is created.
                                                String userKey = reauthWithCredentialRequest.userInfo.phoneNumber;
                                                ResultCallback resultCallback4 = new ResultCallback(authCallbacks, AuthServiceImpl.context);
                                                // A request for the same key is already pending: wait for it unless a resend is forced.
                                                if (authServiceImpl5.store.contains(userKey)) {
                                                    if (!reauthWithCredentialRequest.forceResend) {
                                                        // A pending request with the same phone number,
                                                        // including one registered by case 130, makes this
                                                        // call wait and skip sending, unless forceResend is
                                                        // set.
                                                        authServiceImpl5.store.addWaiter(resultCallback4, userKey);
                                                        break;
                                                    } else {
                                                        // A forced resend removes the old entry so the key
                                                        // no longer reads as pending when register runs
                                                        // below.
                                                        authServiceImpl5.store.remove(userKey);
                                                    }
                                                }
                                                long timeoutMillis2 = reauthWithCredentialRequest.timeoutMillis;
                                                boolean refreshEnabled2 = reauthWithCredentialRequest.refreshEnabled;
                                                String sessionInfo2 = reauthWithCredentialRequest.sessionInfo;
                                                UserInfo userInfo = reauthWithCredentialRequest.userInfo;
                                                String uid = userInfo.uid;
                                                String phoneNumber2 = userInfo.phoneNumber;
                                                String clientInfo2 = reauthWithCredentialRequest.clientInfo;
                                                String token2 = reauthWithCredentialRequest.token;
                                                String scopeId2 = reauthWithCredentialRequest.scopeId;
                                                // The phone number from userInfo must be non-empty.
                                                // It was already used as the store key above, so
                                                // this check runs only after the duplicate check.
                                                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(phoneNumber2);
                                                // Unlike the SMS start params, these params include
                                                // the uid from userInfo, placed between session info
                                                // and phone number.
                                                VerifyPhoneTaskParams verifyPhoneTaskParams = new VerifyPhoneTaskParams(sessionInfo2, uid, phoneNumber2, clientInfo2, token2, scopeId2);
                                                // The same shouldForceRefresh test as case 130
                                                // decides whether a CallbackAdapter over a store
                                                // snapshot is attached.
                                                if (AuthServiceImpl.shouldForceRefresh(timeoutMillis2, refreshEnabled2)) {
                                                    verifyPhoneTaskParams.callbackAdapter = new CallbackAdapter(authServiceImpl5.store.snapshot());
                                                }
                                                // Registration precedes the send here as well, so a
                                                // concurrent duplicate finds the key pending.
                                                authServiceImpl5.store.register(userKey, resultCallback4, timeoutMillis2, refreshEnabled2);
                                                RequestBridge requestBridge4 = authServiceImpl5.bridge;
                                                RequestStore requestStore2 = authServiceImpl5.store;
                                                Objects.requireNonNull(requestStore2);
                                                StoreEntry storeEntry2 = new StoreEntry(requestStore2, resultCallback4, userKey);
                                                Objects.requireNonNull(requestBridge4);
                                                ((BaseMessageCodec) requestBridge4.service).sendPhoneVerification(verifyPhoneTaskParams, new DismissDialogListener(storeEntry2, 0));
                                                break;
                                            // Phone check calls the bridge's service directly. It
                                            // does not use requestAccount, and it does not use the
                                            // store.
                                            case 134:
                                                CheckPhoneRequest checkPhoneRequest = (CheckPhoneRequest) ParcelUtils.readParcelable(parcel, CheckPhoneRequest.CREATOR);
                                                strongBinder = parcel.readStrongBinder();
                                                if (strongBinder == null) {
                                                    authCallbacks = null;
                                                } else {
                                                    IInterface queryLocalInterface60 = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                                                    authCallbacks = queryLocalInterface60 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface60 : new AuthCallbacksProxy(strongBinder);
                                                }
                                                AuthServiceImpl authServiceImpl6 = (AuthServiceImpl) this;
                                                Objects.requireNonNull(checkPhoneRequest, "null reference");
                                                // The request and the callbacks are each required to
                                                // be non-null, with the same "null reference"
                                                // message as the other inline cases.
                                                Objects.requireNonNull(authCallbacks, "null reference");
                                                RequestBridge requestBridge5 = authServiceImpl6.bridge;
                                                String checkAccountId = checkPhoneRequest.accountId;
                                                ProviderData providerData4 = checkPhoneRequest.providerData;
                                                // The provider token and provider id must both be
                                                // non-empty; a missing providerData throws
                                                // NullPointerException on the first field read.
                                                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(providerData4.providerToken);
                                                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(providerData4.providerId);
                                                // The params take account id, provider id and
                                                // provider token. Client info is not included,
                                                // unlike the params in case 132.
                                                CheckPhoneParams checkPhoneParams = new CheckPhoneParams(checkAccountId, providerData4.providerId, providerData4.providerToken);
                                                ResultCallback resultCallback5 = new ResultCallback(authCallbacks, AuthServiceImpl.context);
                                                Objects.requireNonNull(requestBridge5);
                                                ((BaseMessageCodec) requestBridge5.service).sendPhoneCheck(checkPhoneParams, new PhoneCallbackTask(requestBridge5, resultCallback5, 6));
                                                break;
                                            // Finishing enrollment requires the request, a
                                            // non-empty account id, a non-empty enrollment id and
                                            // a non-null credential, checked in that order.
                                            case 135:
                                                FinishEnrollmentRequest finishEnrollmentRequest = (FinishEnrollmentRequest) ParcelUtils.readParcelable(parcel, FinishEnrollmentRequest.CREATOR);
                                                strongBinder = parcel.readStrongBinder();
                                                if (strongBinder == null) {
                                                    authCallbacks = null;
                                                } else {
                                                    IInterface queryLocalInterface61 = strongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                                                    authCallbacks = queryLocalInterface61 instanceof IFirebaseAuthCallbacks ? (IFirebaseAuthCallbacks) queryLocalInterface61 : new AuthCallbacksProxy(strongBinder);
                                                }
                                                AuthServiceImpl authServiceImpl7 = (AuthServiceImpl) this;
                                                // Only the request and its credential are
                                                // null-checked. The callbacks, null or not, are
                                                // wrapped into the ResultCallback as they were read.
                                                Objects.requireNonNull(finishEnrollmentRequest, "null reference");
                                                CredentialInfo enrollmentCredential = finishEnrollmentRequest.credentialInfo;
                                                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(finishEnrollmentRequest.accountId);
                                                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(finishEnrollmentRequest.enrollmentId);
                                                Objects.requireNonNull(enrollmentCredential, "null reference");
                                                // The params take the credential, the enrollment id
                                                // and the account id, in that order.
                                                FinishEnrollmentParams finishEnrollmentParams = new FinishEnrollmentParams(enrollmentCredential, finishEnrollmentRequest.enrollmentId, finishEnrollmentRequest.accountId);
                                                // The bridge's removeItems receives the params and a
                                                // fresh ResultCallback. Nothing is registered in the
                                                // store for this code.
                                                authServiceImpl7.bridge.removeItems(finishEnrollmentParams, new ResultCallback(authCallbacks, AuthServiceImpl.context));
                                                break;
                                            default:
                                                // Unmatched codes return false without writing
                                                // anything to the reply and without reading past the
                                                // transaction code.
                                                return false;
                                        }
                                }
                        }
                }
        }
        // Reached by every handled code, including the waiting paths of cases 130 and 133. Nothing
        // else is written to the reply, so the only route this method gives a service method for
        // sending results back is the callbacks object. An exception thrown by a handler skips
        // this line and propagates out of dispatchTransaction.
        reply.writeNoException();
        // True tells the caller of dispatchTransaction that the code was recognised and the reply
        // has been written.
        return true;
    }
}
