// Stand-in for androidx.work.Logger (WorkManager): e() makes a tag, c() is the logger, b() logs an error.
package androidx.work;

import android.util.Log;

public final class Logger {
    private static final Logger logger = new Logger();

    public static String e(String name) {
        String tag = "WM-" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static Logger c() {
        return logger;
    }

    public void b(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
