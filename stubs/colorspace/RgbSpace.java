// Stand-in for androidx.compose.ui.graphics.colorspace.Rgb (Compose, renamed colorspace.RgbSpace).
package colorspace;

import android.graphics.ColorSpace;

/** An RGB color space with the range its components may take. */
public final class RgbSpace extends RootPointerState {
    public final float minValue;
    public final float maxValue;

    RgbSpace(int id, ColorSpace platform) {
        super(id, platform);
        this.minValue = platform.getMinValue(0);
        this.maxValue = platform.getMaxValue(0);
    }
}
