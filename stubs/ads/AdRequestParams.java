// Stand-in for the Firebase Auth phone sign-in request (zzahm).
package ads;

public final class AdRequestParams {
    public String token;

    public AdRequestParams(String accountId, String providerId, String providerToken, String clientInfo) {
    }
}
