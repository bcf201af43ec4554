// Stand-in for com.google.firebase.auth.GithubAuthCredential (renamed z7.GitHubCredential).
package z7;

public final class GitHubCredential extends Credential {
    public final String accessToken;

    public GitHubCredential(String accessToken) {
        this.accessToken = accessToken;
    }
}
