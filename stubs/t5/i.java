// Stand-in for the Play Billing library's internal helper (com.google.android.gms.internal.play_billing.zzb, renamed t5.i).
package t5;

import android.os.Bundle;
import android.util.Log;

/** Reads the billing service's response bundles and writes the library's log lines. */
public final class i {

    /** The number of threads billing requests run on. */
    public static final int a = Runtime.getRuntime().availableProcessors();

    private i() {
    }

    /** The response code of a service bundle: 0 when absent, 6 (error) when unreadable. */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            e(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        f(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** The debug message of a service bundle, or "". */
    public static String d(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        if (message == null) {
            e(tag, "getDebugMessageFromBundle() got null response code, assuming OK");
            return "";
        }
        if (message instanceof String) {
            return (String) message;
        }
        f(tag, "Unexpected type for debug message: " + message.getClass().getName());
        return "";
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
