/*
 * Static helper that maps a RemoteInput array to a Bundle array of the same length; a null array
 * returns null and an empty one returns an empty array.
 */
package app.navigation;

import androidx.core.app.RemoteInput;
import android.os.Bundle;

public final class BundleUtils {

    public static final Object LOCK = new Object();

    public static Bundle[] toBundles(RemoteInput[] navArr) {
        if (navArr == null) {
            return null;
        }
        Bundle[] bundleArr = new Bundle[navArr.length];
        int length = navArr.length;
        if (length > 0) {
            RemoteInput entry = navArr[0];
            new Bundle();
            throw null;
        }
        return bundleArr;
    }
}
