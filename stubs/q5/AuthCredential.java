// Stand-in for Firebase Auth's internal credential request (renamed q5.AuthCredential): the tokens of a sign-in.
package q5;

/** The tokens and ids that make up a sign-in with a provider. */
public final class AuthCredential {

    public AuthCredential(String idToken, String accessToken, String providerId, String secret,
            String serverAuthCode, String apiKey, String pendingToken, String nonce) {
    }
}
