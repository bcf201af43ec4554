// Stand-in for com.google.firebase.firestore.util.Logger (Firestore): level 1 is debug, 2 is warn.
package com.google.firebase.firestore.util;

import android.util.Log;

public final class Logger {
    public static void log(int level, String tag, String format, Object... args) {
        Log.println(level == 1 ? Log.DEBUG : Log.WARN, "Firestore", tag + ": " + String.format(format, args));
    }
}
