// Stand-in for com.google.firebase.auth.TwitterAuthCredential (renamed z7.TwitterCredential).
package z7;

public final class TwitterCredential extends Credential {
    public final String accessToken;
    public final String secret;

    public TwitterCredential(String accessToken, String secret) {
        this.accessToken = accessToken;
        this.secret = secret;
    }
}
