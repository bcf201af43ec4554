/*
 * Answers whether the app may post notifications. On API 24 and later it asks the
 * NotificationManager fetched in the constructor. On earlier versions it reads the notification
 * app-op for the app's uid and package through reflection, and a failed lookup counts as enabled.
 */
package app.navigation;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;

public final class NotificationsChecker {

    public final Context context;

    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationsChecker(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final boolean isEnabled() {
        boolean enabled;
        if (Build.VERSION.SDK_INT >= 24) {
            return this.notificationManager.areNotificationsEnabled();
        }
        AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService("appops");
        ApplicationInfo applicationInfo = this.context.getApplicationInfo();
        String packageName = this.context.getApplicationContext().getPackageName();
        int uid = applicationInfo.uid;
        try {
            // Before API 24 the app-op has to be checked through reflection
            Class<?> cls = Class.forName(AppOpsManager.class.getName());
            Class<?> intClass = Integer.TYPE;
            // The mode returned by checkOpNoThrow must be 0, AppOpsManager.MODE_ALLOWED, for a
            // true result; any other mode means disabled.
            enabled = ((Integer) cls.getMethod("checkOpNoThrow", intClass, Integer.TYPE, String.class).invoke(appOpsManager, Integer.valueOf(((Integer) cls.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class)).intValue()), Integer.valueOf(uid), packageName)).intValue() == 0;
        } catch (ClassNotFoundException | NoSuchFieldException | NoSuchMethodException | RuntimeException | InvocationTargetException | IllegalAccessException unused) {
            // Any reflection failure falls back to true, so a missing field or method reads as
            // enabled.
            enabled = true;
        }
        return enabled;
    }
}
