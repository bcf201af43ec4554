// Stand-in for androidx.core.content.ContextCompat (AndroidX core): a is its lock, a_3 starts activities.
package z0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class a_2 {
    public static final Object a = new Object();

    public static final class a_3 {
        public static void a(Context context, Intent[] intents, Bundle options) {
            context.startActivities(intents, options);
        }
    }
}
