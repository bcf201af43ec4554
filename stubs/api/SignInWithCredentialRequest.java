// Stand-in for a Firebase Auth request parcelable (SignInWithCredentialRequest).
package api;

import android.os.Parcelable;

import model.CredentialInfo;

public final class SignInWithCredentialRequest {
    public static final Parcelable.Creator<SignInWithCredentialRequest> CREATOR = ParcelUtils.creator(p -> new SignInWithCredentialRequest(p.readString(), ParcelUtils.readParcelable(p, CredentialInfo.CREATOR), p.readString()));


    /**
     * Discards all three arguments; Firebase's request keeps them as fields.
     */
    public SignInWithCredentialRequest(String token, CredentialInfo credential, String tenantId) {
    }
}
