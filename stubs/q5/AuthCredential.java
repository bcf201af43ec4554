// Stand-in for Firebase Auth's internal credential request (renamed q5.AuthCredential): the tokens of a sign-in.
package q5;

/** The tokens and ids that make up a sign-in with a provider. */
public final class AuthCredential {
    public final String idToken;
    public final String accessToken;
    public final String providerId;
    public final String secret;
    public final String serverAuthCode;
    public final String apiKey;
    public final String pendingToken;
    public final String nonce;

    public AuthCredential(String idToken, String accessToken, String providerId, String secret,
            String serverAuthCode, String apiKey, String pendingToken, String nonce) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.providerId = providerId;
        this.secret = secret;
        this.serverAuthCode = serverAuthCode;
        this.apiKey = apiKey;
        this.pendingToken = pendingToken;
        this.nonce = nonce;
    }
}
