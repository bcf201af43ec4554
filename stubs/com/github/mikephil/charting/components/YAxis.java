// Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart).
package com.github.mikephil.charting.components;

/** A vertical axis, on the left or right side of the chart. */
public final class YAxis extends AxisBase {

    /** Whether the axis is on the left side. */
    public final boolean leftSide;

    /**
     * This stub takes a boolean, while MPAndroidChart's YAxis takes an AxisDependency.
     */
    public YAxis(boolean leftSide) {
        this.leftSide = leftSide;
    }
}
