// Stand-in for androidx.work.Logger (WorkManager): e() makes a tag, c() is the logger, b() logs an error.
package app.work;

import android.util.Log;

public final class h_2 {
    private static final h_2 logger = new h_2();

    public static String e(String name) {
        String tag = "WM-" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static h_2 c() {
        return logger;
    }

    public void b(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
