// Stand-in for a Firebase Auth request parcelable (FinishEnrollmentRequest).
package api;

import android.os.Parcelable;

import model.CredentialInfo;

public final class FinishEnrollmentRequest {
    public static final Parcelable.Creator<FinishEnrollmentRequest> CREATOR = ParcelUtils.creator(p -> new FinishEnrollmentRequest(ParcelUtils.readParcelable(p, CredentialInfo.CREATOR), p.readString(), p.readString()));

    public final CredentialInfo credentialInfo;
    public final String accountId;
    public final String enrollmentId;

    public FinishEnrollmentRequest(CredentialInfo credentialInfo, String accountId, String enrollmentId) {
        this.credentialInfo = credentialInfo;
        this.accountId = accountId;
        this.enrollmentId = enrollmentId;
    }
}
