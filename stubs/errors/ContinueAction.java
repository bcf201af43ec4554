// Stand-in for the error-message-to-Status mapper of Firebase Auth internals (zzach.zza): without the server's error table every message gives the internal-error status 17499 carrying the message.
package errors;

import com.google.android.gms.common.api.Status;

public final class ContinueAction {
    public static Status toStatus(String message) {
        return new Status(17499, message);
    }
}
