// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission (AndroidX core).
package permission;

import android.content.Context;
import android.os.Process;

public final class PermissionHelper {
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
