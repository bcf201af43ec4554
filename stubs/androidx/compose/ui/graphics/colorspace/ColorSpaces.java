// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpaces (Compose): the known spaces by id, from android.graphics.ColorSpace.
package androidx.compose.ui.graphics.colorspace;

import android.graphics.ColorSpace;

public final class ColorSpaces {
    public static final ColorSpaces INSTANCE = new ColorSpaces();
    /** The known spaces, indexed by id (the order of ColorSpace.Named up to CIE_LAB). */
    public static final androidx.compose.ui.graphics.colorspace.ColorSpace[] BY_ID = new androidx.compose.ui.graphics.colorspace.ColorSpace[16];
    public static final Rgb SRGB;

    static {
        for (int id = 0; id < BY_ID.length; id++) {
            ColorSpace platform = ColorSpace.get(ColorSpace.Named.values()[id]);
            BY_ID[id] = platform.getModel() == ColorSpace.Model.RGB
                    ? new Rgb(id, platform) : new androidx.compose.ui.graphics.colorspace.ColorSpace(id, platform);
        }
        SRGB = (Rgb) BY_ID[0];
    }

    private ColorSpaces() {
    }
}
