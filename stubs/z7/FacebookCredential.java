// Stand-in for com.google.firebase.auth.FacebookAuthCredential (renamed z7.FacebookCredential).
package z7;

public final class FacebookCredential extends Credential {
    public final String accessToken;

    public FacebookCredential(String accessToken) {
        this.accessToken = accessToken;
    }
}
