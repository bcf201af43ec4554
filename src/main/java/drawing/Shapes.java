/*
 * Supplies one shared rectangle Shape whose only override is its toString name; GraphicsLayerState
 * defaults to it.
 */
package drawing;

import androidx.compose.ui.graphics.Shape;

public final class Shapes {
    public static final Shape RectangleShape = new Shape() {
        @Override
        public final String toString() {
            return "RectangleShape";
        }
    };
}
