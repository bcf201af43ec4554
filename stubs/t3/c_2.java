// Stand-in for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped (Firebase's data transport runtime); a_2 is its Reason.
package t3;

public final class c_2 {
    public enum a_2 {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD,
        CACHE_FULL,
        PAYLOAD_TOO_BIG,
        MAX_RETRIES_REACHED,
        INVALID_PAYLOD,
        SERVER_ERROR
    }
}
