// Stand-in for androidx.compose.ui.unit.DensityImpl (renamed unit.DensityConfigImpl).
package unit;

import n0.DensityConfig;

/** A density and font scale given as numbers. */
public final class DensityConfigImpl implements DensityConfig {
    private final float density;
    private final float fontScale;

    public DensityConfigImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float getDensity() {
        return density;
    }

    public float getFontScale() {
        return fontScale;
    }
}
