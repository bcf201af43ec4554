// Stand-in for com.github.mikephil.charting.utils.ViewPortHandler (MPAndroidChart).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's size and the area its data is drawn in. */
public final class ViewPortHandler {

    public final RectF contentRect = new RectF();
    public float chartWidth;
    public float chartHeight;

    /** Sets the chart size and the offsets of the content area from its edges. */
    public void setDimens(float width, float height, float left, float top, float right, float bottom) {
        // One call sets both here; MPAndroidChart splits this into setChartDimens and
        // restrainViewPort.
        chartWidth = width;
        chartHeight = height;
        contentRect.set(left, top, width - right, height - bottom);
    }
}
