// Stand-in for com.google.android.material.shape.ShapePath (Material, renamed app.signing.k_2): hands on to android.graphics.Path.
package app.signing;

import android.graphics.Path;

/** A shape outline being built. */
public class k_2 {
    public final Path path = new Path();

    /** lineTo. */
    public void e(float x, float y) {
        path.lineTo(x, y);
    }
}
