// Stand-in for com.google.android.gms.common.internal.Preconditions (Play services basement).
package com.google.android.gms.common.internal;

import android.os.Looper;
import android.text.TextUtils;

import java.util.Objects;

public final class Preconditions {
    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            // Throws with no message, unlike Play services.
            throw new IllegalArgumentException();
        }
        return value;
    }

    public static <T> T checkNotNull(T reference) {
        // Also throws with no message here.
        return Objects.requireNonNull(reference);
    }

    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
