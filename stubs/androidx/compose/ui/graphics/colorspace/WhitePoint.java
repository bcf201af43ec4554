// Stand-in for androidx.compose.ui.graphics.colorspace.WhitePoint.
package androidx.compose.ui.graphics.colorspace;

/** A white point given by its chromaticity x and y. */
public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
