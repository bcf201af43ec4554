// Stand-in for the Firebase Auth token-refresh request, keyed by the refresh token.
package messaging;

public final class Message {
    public Message(String refreshToken) {
    }
}
