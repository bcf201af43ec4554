// Stand-in for the Firebase Auth get-account-info request, keyed by the access token.
package ads;

public final class QueryRequest {
    public QueryRequest(String token) {
    }
}
