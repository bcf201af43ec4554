/*
 * Builds, at class load, the styleIndices table that PaintHolder.applyStyle indexes by an ordinal
 * to pick a paint style: index 1 holds 1 (STROKE) and index 0 holds 0 (FILL). It also fills cap
 * and join tables keyed by android Paint enum ordinals, and calls helpers in Utils, PaintEnums and
 * StrokeJoins.
 */
package drawing;

import android.graphics.Paint;

public final class PaintEnumMappings {
    public static final int[] styleIndices;

    static {
        Utils.copyIntArray();
        int[] styles = new int[2];
        styles[1] = 1;
        styleIndices = styles;
        (new int[Paint.Style.values().length])[Paint.Style.STROKE.ordinal()] = 1;
        int[] caps = new int[Paint.Cap.values().length];
        caps[Paint.Cap.BUTT.ordinal()] = 1;
        caps[Paint.Cap.ROUND.ordinal()] = 2;
        caps[Paint.Cap.SQUARE.ordinal()] = 3;
        PaintEnums.strokeCapValues();
        int[] joins = new int[Paint.Join.values().length];
        joins[Paint.Join.MITER.ordinal()] = 1;
        joins[Paint.Join.BEVEL.ordinal()] = 2;
        joins[Paint.Join.ROUND.ordinal()] = 3;
        StrokeJoins.joinValues();
    }
}
