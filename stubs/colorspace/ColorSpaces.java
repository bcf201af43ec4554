// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpaces (Compose): the known spaces by id, from android.graphics.ColorSpace.
package colorspace;

import android.graphics.ColorSpace;

public final class ColorSpaces {
    public static final ColorSpaces INSTANCE = new ColorSpaces();
    /** The known spaces, indexed by id (the order of ColorSpace.Named up to CIE_LAB). */
    public static final RootPointerState[] BY_ID = new RootPointerState[16];
    public static final RgbSpace SRGB;

    static {
        for (int id = 0; id < BY_ID.length; id++) {
            ColorSpace platform = ColorSpace.get(ColorSpace.Named.values()[id]);
            BY_ID[id] = platform.getModel() == ColorSpace.Model.RGB
                    ? new RgbSpace(id, platform) : new RootPointerState(id, platform);
        }
        SRGB = (RgbSpace) BY_ID[0];
    }

    private ColorSpaces() {
    }
}
