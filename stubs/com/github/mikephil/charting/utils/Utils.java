// Stand-in for com.github.mikephil.charting.utils.Utils.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/** Chart helpers. */
public final class Utils {

    private Utils() {
    }

    /** Converts dp to pixels for the device's density. */
    public static float convertDpToPixel(float dp) {
        // This stub needs no Utils.init; MPAndroidChart returns dp unchanged until init has run.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
