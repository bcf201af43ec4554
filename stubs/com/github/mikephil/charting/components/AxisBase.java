// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** An axis: its labels, grid lines, axis line, spacing and label formatter. */
public abstract class AxisBase extends ComponentBase {

    /** Formats the axis values into labels; numbers are printed when null. */
    public IAxisValueFormatter f;
    /** Smallest step between labels. */
    public float o = 1f;
    /** Whether the step is kept to o. */
    public boolean p;
    /** Whether grid lines are drawn. */
    public boolean q = true;
    /** Whether the axis line is drawn. */
    public boolean r = true;
    /** Whether labels are drawn. */
    public boolean s = true;
    /** Extra room after the largest value, in axis units. */
    public float u;
    /** Extra room before the smallest value, in axis units. */
    public float v;

    /** The label of a value on this axis. */
    public String getFormattedLabel(float value) {
        if (f != null) {
            return f.a(value);
        }
        if (value == Math.rint(value)) {
            return Integer.toString((int) value);
        }
        return String.format(java.util.Locale.getDefault(), "%.1f", value);
    }
}
