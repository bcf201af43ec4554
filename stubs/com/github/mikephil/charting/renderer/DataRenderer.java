// Stand-in for com.github.mikephil.charting.renderer.DataRenderer.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws a chart's data into its content area. */
public abstract class DataRenderer {

    protected final ChartAnimator animator;
    protected final ViewPortHandler viewPortHandler;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
    }

    /**
     * MPAndroidChart's renderer also declares drawValues, drawExtras and drawHighlighted.
     */
    public abstract void drawData(Canvas canvas);
}
