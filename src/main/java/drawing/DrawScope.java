package drawing;

import geometry.Bounds;
import app.util.SupportUtils;

public interface DrawScope {

    void drawRectCoords(float left, float top, float right, float bottom, BatchCompleteListener paint);

    void drawRoundRect(Bounds rect, BatchCompleteListener paint);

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
        public static void drawRectFromBounds(DrawScope drawScope, Bounds rect, BatchCompleteListener paint) {
            SupportUtils.checkParameterNotNull(drawScope, "this");
            SupportUtils.checkParameterNotNull(paint, "paint");
            drawScope.drawRectCoords(rect.left, rect.top, rect.right, rect.bottom, paint);
        }

        /**
         * bit 2 of the mask i marks clipOp as not given; obj is ignored; drawScope must be a
         * CanvasDrawer, or the cast throws ClassCastException
         */
        public static void clipPath(DrawScope drawScope, ViewState androidPath, ClipOp clipOp, int i, Object obj) {
            // the clip operation defaults to intersecting when it was not given
            if ((i & 2) != 0) {
                clipOp = ClipOp.Intersect;
            }
            ((CanvasDrawer) drawScope).clipPath(androidPath, clipOp);
        }
    }
}
