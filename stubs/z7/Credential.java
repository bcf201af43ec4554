// Stand-in for com.google.firebase.auth.AuthCredential (renamed z7.Credential): the base of provider credentials.
package z7;

public abstract class Credential {
}
