// Stand-in for com.google.android.material.shape.ShapePath (Material): hands on to android.graphics.Path.
package com.google.android.material.shape;

import android.graphics.Path;

/** A shape outline being built. */
public class ShapePath {
    public final Path path = new Path();

    /** lineTo. */
    public void e(float x, float y) {
        path.lineTo(x, y);
    }
}
