package drawing;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.geometry.Rect;
import app.util.SupportUtils;

public interface DrawScope {

    void drawRectCoords(float left, float top, float right, float bottom, Paint paint);

    void drawRoundRect(Rect rect, Paint paint);

    void restore();

    void flush();

    void save();

    void reset();

    void translate(float x, float y);

    final class DrawScopeHelper {
        /**
         * spreads the bounds into four coordinates; a null rect fails with NullPointerException
         * when its fields are read
         */
        public static void drawRectFromBounds(DrawScope drawScope, Rect rect, Paint paint) {
            SupportUtils.checkParameterNotNull(drawScope, "this");
            SupportUtils.checkParameterNotNull(paint, "paint");
            drawScope.drawRectCoords(rect.left, rect.top, rect.right, rect.bottom, paint);
        }

        /**
         * bit 2 of the mask i marks clipOp as not given; obj is ignored; drawScope must be a
         * CanvasDrawer, or the cast throws ClassCastException
         */
        public static void clipPath(DrawScope drawScope, Path androidPath, ClipOp clipOp, int i, Object obj) {
            // the clip operation defaults to intersecting when it was not given
            if ((i & 2) != 0) {
                clipOp = ClipOp.Intersect;
            }
            ((CanvasDrawer) drawScope).clipPath(androidPath, clipOp);
        }
    }
}
