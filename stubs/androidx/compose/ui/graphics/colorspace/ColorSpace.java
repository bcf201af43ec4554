// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace (Compose): hands on to android.graphics.ColorSpace.
package androidx.compose.ui.graphics.colorspace;

/** A color space: its id among the known spaces, its model (1 Rgb, 2 Xyz, 3 Lab, 4 Cmyk) and whether it is sRGB. */
public class ColorSpace {
    public final int id;
    public final int model;
    public final boolean isSrgb;
    /**
     * Backed by the platform space here, while Compose's own ColorSpace computes everything
     * itself.
     */
    final android.graphics.ColorSpace platform;

    ColorSpace(int id, android.graphics.ColorSpace platform) {
        this.id = id;
        this.platform = platform;
        this.model = platform.getModel().ordinal() + 1;
        this.isSrgb = platform.isSrgb();
    }
}
