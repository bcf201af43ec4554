// Stand-in for the debug log of the Google Mobile Ads SDK internals (renamed z6.e).
package z6;

import android.util.Log;

public final class e {
    public static void e0(String message) {
        Log.d("Ads", message);
    }
}
