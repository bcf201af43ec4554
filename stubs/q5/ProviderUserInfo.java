// Stand-in for Firebase Auth's internal provider user info (renamed q5.ProviderUserInfo).
package q5;

/** One provider's view of a user. */
public final class ProviderUserInfo {
    public String providerId;
    public String federatedId;
    public String displayName;
    public String photoUrl;
}
