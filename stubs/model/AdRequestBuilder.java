// Stand-in for the Firebase Auth set-account-info request builder (zzags).
package model;

public final class AdRequestBuilder {
    public String token;

    public void setProvider(String provider) {
    }

    public void setUrl(String url) {
    }

    public void setSubdomain(String subdomain) {
    }
}
