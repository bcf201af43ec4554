// Stand-in for com.google.firebase.internal.api.FirebaseNoSignedInUserException (Firebase common).
package signin;

public class NoSignedInUserException extends Exception {
}
