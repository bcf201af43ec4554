// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationException (Firebase's data transport runtime).
package y3;

public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
