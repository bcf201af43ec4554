/*
 * Holds mutable graphics layer properties with their starting values: scale and alpha of 1, a
 * camera distance of 8, a centered transform origin, the shared rectangle shape, and a DensityImpl
 * built from 1.0f and 1.0f.
 */
package drawing;

import androidx.compose.ui.graphics.TransformOrigin;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityImpl;

public final class GraphicsLayerState implements Density {
    public float alpha;
    public float cameraDistance;
    public float scaleX;
    public float scaleY;
    public Shape shape;
    public Density size;
    public long transformOrigin;

    public GraphicsLayerState() {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 1.0f;
        this.cameraDistance = 8.0f;
        TransformOrigin.Companion companion = TransformOrigin.Companion;
        this.transformOrigin = TransformOrigin.Center;
        this.shape = Shapes.RectangleShape;
        this.size = new DensityImpl(1.0f, 1.0f);
    }
}
