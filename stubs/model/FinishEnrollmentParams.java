// Stand-in for a Firebase Auth model parcelable (FinishEnrollmentParams).
package model;

public final class FinishEnrollmentParams {
    public FinishEnrollmentParams(CredentialInfo credentialInfo, String enrollmentId, String accountId) {
    }
}
