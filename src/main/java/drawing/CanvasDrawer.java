/*
 * Implements DrawScope, plus clipPath and drawIntoCanvas, over a public android Canvas field;
 * DrawScope.DrawScopeHelper.clipPath casts any DrawScope to this class and forwards here. Every
 * method body is throw null, so each call raises NullPointerException.
 */
package drawing;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Paint;
import android.graphics.Canvas;

import androidx.compose.ui.geometry.Rect;

public final class CanvasDrawer implements DrawScope {
    public Canvas canvas;

    /**
     * Reached from DrawScopeHelper.clipPath, which has already replaced an omitted op with
     * Intersect.
     */
    public final void clipPath(Path viewState, ClipOp op) {
        throw null;
    }

    public final void drawIntoCanvas(Canvas canvas) {
        throw null;
    }

    @Override
    public final void drawRectCoords(float left, float top, float right, float bottom, Paint paint) {
        throw null;
    }

    @Override
    public final void drawRoundRect(Rect rect, Paint paint) {
        throw null;
    }

    @Override
    public final void restore() {
        throw null;
    }

    @Override
    public final void flush() {
        throw null;
    }

    @Override
    public final void save() {
        throw null;
    }

    @Override
    public final void reset() {
        throw null;
    }

    @Override
    public final void translate(float x, float y) {
        throw null;
    }
}
