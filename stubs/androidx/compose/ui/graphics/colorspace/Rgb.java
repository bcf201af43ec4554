// Stand-in for androidx.compose.ui.graphics.colorspace.Rgb (Compose).
package androidx.compose.ui.graphics.colorspace;

import android.graphics.ColorSpace;

/** An RGB color space with the range its components may take. */
public final class Rgb extends androidx.compose.ui.graphics.colorspace.ColorSpace {
    public final float minValue;
    public final float maxValue;

    Rgb(int id, ColorSpace platform) {
        super(id, platform);
        this.minValue = platform.getMinValue(0);
        this.maxValue = platform.getMaxValue(0);
    }
}
