// Stand-in for androidx.compose.ui.unit.DensityImpl (renamed unit.DensityConfigImpl).
package unit;

import n0.DensityConfig;

/** A density and font scale given as numbers; nothing here reads them back. */
public final class DensityConfigImpl implements DensityConfig {

    public DensityConfigImpl(float density, float fontScale) {
    }
}
