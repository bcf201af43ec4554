// Stand-in for the Play Billing library's internal helper (com.google.android.gms.internal.play_billing.zzb, renamed t5.i).
package t5;

import android.os.Bundle;
import android.util.Log;

/** Reads the billing service's response bundles and writes the billing log lines. */
public final class i {

    /** The number of threads billing requests run on. */
    public static final int a = Runtime.getRuntime().availableProcessors();

    private i() {
    }

    /** The response code of a service bundle: 6 (error) without a bundle, 0 when it names none. */
    public static int a(Bundle bundle, String tag) {
        // Logs nothing here, whereas Play Billing logs a null bundle before returning 6 and a
        // missing code before returning 0.
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 0);
    }

    /** The debug message of a service bundle, or "". */
    public static String d(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    /** A verbose log line. */
    public static void e(String tag, String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    /** A warning log line. */
    public static void f(String tag, String message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }

    /** A warning log line with its cause. */
    public static void g(String tag, String message, Throwable throwable) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, throwable);
        }
    }
}
