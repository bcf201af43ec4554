// Stand-in for the Firebase Auth set-account-info request builder (zzags).
package model;

public final class AdRequestBuilder {
    public String token;
    public String provider;

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setUrl(String url) {
    }

    public void setSubdomain(String subdomain) {
    }
}
