// Stand-in for com.google.firebase.auth.GoogleAuthCredential (renamed z7.p_2).
package z7;

/** A Google credential: the account's ID token and/or an access token. */
public final class p_2 extends Credential {

    public final String idToken;
    public final String accessToken;

    public p_2(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
