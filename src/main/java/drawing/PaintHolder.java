/*
 * Wraps an android Paint created with flag 1, the anti-alias flag, and sets its style from
 * PaintEnumMappings.styleIndices.
 */
package drawing;

import android.graphics.Paint;

import enums.EnumOrdinals;
import app.util.SupportUtils;

public final class PaintHolder implements androidx.compose.ui.graphics.Paint {
    public Paint paint = new Paint(1);

    public final void applyStyle() {
        PaintEnums.checkValue(2, "value");
        Paint paint = this.paint;
        SupportUtils.checkParameterNotNull(paint, "<this>");
        Paint.Style style;
        // A table entry of 1 selects STROKE and anything else FILL. The ordinal must be 0 or 1, or
        // the two-entry lookup throws.
        switch (PaintEnumMappings.styleIndices[EnumOrdinals.ordinal(2)]) {
            case 1:
                style = Paint.Style.STROKE;
                break;
            default:
                style = Paint.Style.FILL;
                break;
        }
        paint.setStyle(style);
    }
}
