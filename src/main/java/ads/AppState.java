/*
 * Holds the screen that led the user to the paid-version offer as shared static state. It also has
 * two small helpers: one changes a component's enabled state only when it differs from the wanted
 * state, and one rejects null values.
 */
package ads;

import android.content.ComponentName;
import android.content.pm.PackageManager;

/**
 * The screen that sent the user to "Buy Paid Version", and the Play Core helpers that share this
 * class.
 */
public final class AppState {
    public static String screen;

    /** Sets a component of this app to state unless it is already there, keeping the app alive. */
    public static void setComponentEnabled(PackageManager packageManager, ComponentName component, int state) {
        if (packageManager.getComponentEnabledSetting(component) != state) {
            packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
        }
    }

    /**
     * Returns its argument unchanged, so it can wrap an expression in place. A null throws a
     * NullPointerException with no message.
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
