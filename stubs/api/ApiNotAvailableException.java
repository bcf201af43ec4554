// Stand-in for com.google.firebase.FirebaseApiNotAvailableException (Firebase common).
package api;

public class ApiNotAvailableException extends Exception {
}
