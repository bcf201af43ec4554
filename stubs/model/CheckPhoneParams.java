// Stand-in for a Firebase Auth model parcelable (CheckPhoneParams).
package model;

public final class CheckPhoneParams {
    public CheckPhoneParams(String accountId, String providerId, String providerToken) {
    }
}
