/*
 * Reads and writes SharedPreferences in files named prefsPrefix + "." + node, opened in private
 * mode 0. Both static fields must be set before any call. The long accessors always use the
 * AppRater node.
 */
package app.storage;

import android.content.Context;

// SharedPreferences access; each node is stored in the file prefsPrefix + "." + nodeName
public final class PrefsStore {
    public static String prefsPrefix;
    /**
     * Every method dereferences this, so it must be set first.
     */
    public static Context appContext;

    public static String getString2(String nodeName, String key, String defValue) {
        return appContext.getSharedPreferences(prefsPrefix + "." + nodeName, 0).getString(key, defValue);
    }

    public static void putString2(String nodeName, String key, String value) {
        // commit() writes synchronously on the calling thread, and its boolean result is ignored.
        appContext.getSharedPreferences(prefsPrefix + "." + nodeName, 0).edit().putString(key, value)
                .commit();
    }

    public static int getInt2(String nodeName, String key, int defValue) {
        return appContext.getSharedPreferences(prefsPrefix + "." + nodeName, 0).getInt(key, defValue);
    }

    public static void putInt2(String nodeName, String key, int value) {
        appContext.getSharedPreferences(prefsPrefix + "." + nodeName, 0).edit().putInt(key, value).commit();
    }

    /**
     * Defaults to 0, so a missing key and a stored 0 look the same; LaunchCounter treats 0 as no
     * first-launch date yet.
     */
    public static long getLong2(String key) {
        return appContext.getSharedPreferences(prefsPrefix + ".AppRater", 0).getLong(key, 0L);
    }

    public static void putLong2(String key, long value) {
        appContext.getSharedPreferences(prefsPrefix + ".AppRater", 0).edit().putLong(key, value).commit();
    }

    public static boolean getBoolean2(String nodeName, String key, boolean defValue) {
        return appContext.getSharedPreferences(prefsPrefix + "." + nodeName, 0).getBoolean(key, defValue);
    }

    public static void putBoolean2(String nodeName, String key, boolean value) {
        appContext.getSharedPreferences(prefsPrefix + "." + nodeName, 0).edit().putBoolean(key, value)
                .commit();
    }
}
