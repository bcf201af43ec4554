// Stand-in for a Firebase Auth request parcelable (ResetPasswordRequest).
package api;

import android.os.Parcelable;

import model.CredentialInfo;

public final class ResetPasswordRequest {
    public static final Parcelable.Creator<ResetPasswordRequest> CREATOR = ParcelUtils.creator(p -> new ResetPasswordRequest(p.readString(), ParcelUtils.readParcelable(p, CredentialInfo.CREATOR)));


    /**
     * Discards both arguments; Firebase's request keeps them as fields.
     */
    public ResetPasswordRequest(String email, CredentialInfo settings) {
    }
}
