// Stand-in for the Firebase Auth token response (zzagl).
package model;

public final class TokenResponse {
    public String token;
    public String refreshToken;
    public long expiresIn;
}
