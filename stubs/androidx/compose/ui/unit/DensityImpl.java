// Stand-in for androidx.compose.ui.unit.DensityImpl.
package androidx.compose.ui.unit;

/** A density and font scale given as numbers; nothing here reads them back. */
public final class DensityImpl implements Density {

    /**
     * Both values are ignored here; Compose's DensityImpl keeps them as properties.
     */
    public DensityImpl(float density, float fontScale) {
    }
}
