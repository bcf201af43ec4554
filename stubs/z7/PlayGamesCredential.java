// Stand-in for com.google.firebase.auth.PlayGamesAuthCredential (renamed z7.PlayGamesCredential).
package z7;

public final class PlayGamesCredential extends Credential {
    public final String serverAuthCode;

    public PlayGamesCredential(String serverAuthCode) {
        this.serverAuthCode = serverAuthCode;
    }
}
