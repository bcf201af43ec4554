// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace (Compose, renamed colorspace.RootPointerState): hands on to android.graphics.ColorSpace.
package colorspace;

import android.graphics.ColorSpace;

/** A color space: its id among the known spaces, its model (1 Rgb, 2 Xyz, 3 Lab, 4 Cmyk) and whether it is sRGB. */
public class RootPointerState {
    public final int id;
    public final int model;
    public final boolean isSrgb;
    final ColorSpace platform;

    RootPointerState(int id, ColorSpace platform) {
        this.id = id;
        this.platform = platform;
        this.model = platform.getModel().ordinal() + 1;
        this.isSrgb = platform.isSrgb();
    }
}
