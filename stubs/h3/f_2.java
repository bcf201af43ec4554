// Stand-in for com.github.mikephil.charting.utils.Utils (renamed h3.f_2).
package h3;

import android.content.res.Resources;

/** Chart helpers. */
public final class f_2 {

    private f_2() {
    }

    /** Converts dp to pixels for the device's density (convertDpToPixel). */
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
