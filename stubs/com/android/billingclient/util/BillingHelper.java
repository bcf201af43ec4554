// Stand-in for com.android.billingclient.util.BillingHelper (Play Billing), the library's internal helper.
package com.android.billingclient.util;

import android.os.Bundle;
import android.util.Log;

/** Reads the billing service's response bundles and writes the billing log lines. */
public final class BillingHelper {

    /** The number of threads billing requests run on. */
    public static final int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();

    private BillingHelper() {
    }

    /** The response code of a service bundle: 6 (error) without a bundle, 0 when it names none. */
    public static int getResponseCodeFromBundle(Bundle bundle, String tag) {
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 0);
    }

    /** The debug message of a service bundle, or "". */
    public static String getDebugMessageFromBundle(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    /** A verbose log line. */
    public static void logVerbose(String tag, String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    /** A warning log line. */
    public static void logWarn(String tag, String message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }

    /** A warning log line with its cause. */
    public static void logWarn(String tag, String message, Throwable throwable) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, throwable);
        }
    }
}
