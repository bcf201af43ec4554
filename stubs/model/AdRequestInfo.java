// Stand-in for the Firebase Auth token record (zzagl): access and refresh token, lifetime and type, stored as JSON.
package model;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequestInfo {
    public final String token;
    public final String refreshToken;
    public final Long expiresIn;
    public final long issuedAt;

    public AdRequestInfo(String token, String refreshToken, Long expiresIn, String tokenType) {
        this(token, refreshToken, expiresIn, tokenType, System.currentTimeMillis());
    }

    /**
     * tokenType is dropped here, whereas the Firebase Auth token record keeps it beside the
     * tokens.
     */
    private AdRequestInfo(String token, String refreshToken, Long expiresIn, String tokenType, long issuedAt) {
        this.token = token;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.issuedAt = issuedAt;
    }

    /** Parses the stored JSON form. */
    public static AdRequestInfo f1(String json) {
        try {
            JSONObject o = new JSONObject(json);
            return new AdRequestInfo(o.optString("access_token", null), o.optString("refresh_token", null),
                    o.optLong("expires_in"), o.optString("token_type", null), o.optLong("issued_at"));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a token record", e);
        }
    }

    /** isValid: a token that stays good for more than five minutes. */
    public boolean a() {
        long expiry = expiresIn == null ? 0 : expiresIn * 1000L;
        return token != null && System.currentTimeMillis() + 300000L < issuedAt + expiry;
    }
}
