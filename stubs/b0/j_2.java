// Stand-in for androidx.compose.ui.graphics.colorspace.WhitePoint (renamed b0.j_2).
package b0;

/** A white point given by its chromaticity x and y. */
public final class j_2 {
    public final float x;
    public final float y;

    public j_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
