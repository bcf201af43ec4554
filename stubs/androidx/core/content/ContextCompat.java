// Stand-in for androidx.core.content.ContextCompat (AndroidX core): a is its lock, a_3 starts activities.
package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

public final class ContextCompat {
    public static final Object a = new Object();

    /** checkSelfPermission. */
    public static int checkPermission(Context context, String permission) {
        // AndroidX's checkSelfPermission throws on a null permission; this stub passes it straight
        // on.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static final class a_3 {
        public static void a(Context context, Intent[] intents, Bundle options) {
            context.startActivities(intents, options);
        }
    }
}
