// Stand-in for a token of the Google Mobile Ads SDK internals.
package ads;

public final class Token {
    public Token(String value, int kind) {
    }
}
