// Stand-in for the Mobile Ads flag declarations (renamed ads.g0_2).
package ads;

import android.content.Context;

/** A Mobile Ads flag with its default value; the class holds the flags the start-up reads. */
public final class g0_2 {

    /** Whether initialization goes on when the ad service reports no version; off by default. */
    public static final g0_2 R2 = new g0_2(false);

    final boolean defaultValue;

    private g0_2(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** Loads the flag values; with no ad service there are none beyond the defaults. */
    public static void a(Context context) {
    }
}
