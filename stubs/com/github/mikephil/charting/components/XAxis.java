// Stand-in for com.github.mikephil.charting.components.XAxis.
package com.github.mikephil.charting.components;

/** The horizontal axis. */
public final class XAxis extends AxisBase {

    /** Where the labels go: 1 top, 2 bottom (XAxisPosition, numbered from 1). */
    public int mPosition = 1;
}
