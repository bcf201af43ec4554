// Stand-in for Firebase Auth's internal user info (renamed z7.UserInfo): one provider's user data.
package z7;

public final class UserInfo {
    public final String federatedId;
    public final String displayName;
    public final String photoUrl;
    public final String providerId;

    public UserInfo(String federatedId, String displayName, String photoUrl, String providerId) {
        this.federatedId = federatedId;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.providerId = providerId;
    }
}
