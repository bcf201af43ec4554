// Stand-in for Firebase Auth's internal JSON conversion exception (renamed app.auth.service.JsonException).
package app.auth.service;

/** Thrown when a JSON response can't be converted. */
public class JsonException extends Exception {
    public JsonException(String message) {
        super(message);
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
