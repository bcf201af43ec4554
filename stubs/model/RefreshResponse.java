// Stand-in for the Firebase Auth sign-in response that also tells whether the user is new.
package model;

public final class RefreshResponse {
    public String token;
    public String refreshToken;
    public long expiresIn;
    public Boolean isNewUser;
}
