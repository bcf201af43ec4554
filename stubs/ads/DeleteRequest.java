// Stand-in for the Firebase Auth delete-provider request (unlink).
package ads;

public final class DeleteRequest {
    public DeleteRequest(String token, String providerId, int kind) {
    }
}
