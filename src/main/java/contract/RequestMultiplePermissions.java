/*
 * Implements the AndroidX activity result contract for several permissions at once. createIntent
 * packs the names into a request intent. getSynchronousResult can answer without launching a
 * request, and parseResult turns the returned name and grant arrays into booleans.
 */
package contract;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import androidx.collection.SimpleArrayMap;
import androidx.collection.ArrayMap;

/**
 * Permission request contract: turns an array of permission names into a request and reads the
 * grant results back as a name-to-boolean map.
 */
public final class RequestMultiplePermissions extends ActivityResultContract {

    @Override // ActivityResultContract
    public final Intent createIntent(Object obj) {
        // Any input other than a String array throws ClassCastException here.
        String[] permissions = (String[]) obj;
        // The action and extra key are the strings the AndroidX permission request reads, so they
        // must stay exactly as written.
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
    }

    @Override // ActivityResultContract
    public final ActivityResultContract.Output getSynchronousResult(Context context, Object obj) {
        Output output = null;
        String[] permissions = (String[]) obj;
        // Null or empty input yields an empty map at once, with no request needed.
        if (permissions == null || permissions.length == 0) {
            return new Output(Collections.emptyMap());
        }
        // A repeated name simply overwrites its earlier entry with the same answer.
        SimpleArrayMap grantState = new ArrayMap<>();
        boolean allGranted = true;
        for (String str : permissions) {
            // Only the current grant state for the given context is checked; no dialog is shown.
            boolean granted = ContextCompat.checkPermission(context, str) == PackageManager.PERMISSION_GRANTED;
            grantState.put(str, granted);
            if (!granted) {
                allGranted = false;
            }
        }
        // Returns null when any permission is missing, so callers must handle null; the partial
        // map is discarded.
        if (allGranted) {
            output = new Output(grantState);
        }
        return output;
    }

    @Override // ActivityResultContract
    public final Object parseResult(int i, Intent intent) {
        Map map;
        // -1 is Activity.RESULT_OK; a cancelled result or a missing intent gives an empty map.
        if (i != -1 || intent == null) {
            return Collections.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        // The results come in a separate extra and are matched to the names by index.
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null || stringArrayExtra == null) {
            return Collections.emptyMap();
        }
        HashMap hashMap = new HashMap();
        int length = stringArrayExtra.length;
        for (int i2 = 0; i2 < length; i2++) {
            // Each name is paired with the result at the same index; 0 is PERMISSION_GRANTED. A
            // repeated name keeps its last result.
            hashMap.put(stringArrayExtra[i2], intArrayExtra[i2] == 0);
        }
        map = hashMap;
        return map;
    }
}
