// Stand-in for androidx.core.app.NavUtils.getParentActivityIntent (AndroidX core): the intent of an activity's declared parent.
package app.navigation;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

final class DismissListener {
    static Intent getParentIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        ActivityInfo info = context.getPackageManager().getActivityInfo(componentName, 0);
        String parent = info.parentActivityName;
        // A parent declared only through android.support.PARENT_ACTIVITY meta-data gives null in
        // this stub, unlike NavUtils, which falls back to that meta-data.
        if (parent == null) {
            return null;
        }
        if (parent.charAt(0) == '.') {
            parent = context.getPackageName() + parent;
        }
        return new Intent().setComponent(new ComponentName(componentName.getPackageName(), parent));
    }
}
