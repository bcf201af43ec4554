// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** An axis: its labels, grid lines, axis line, spacing and label formatter. */
public abstract class AxisBase extends ComponentBase {

    /** Formats the axis values into labels; numbers are printed when null. */
    public IAxisValueFormatter mAxisValueFormatter;
    /** Smallest step between labels. */
    public float mGranularity = 1f;
    /** Whether the step is kept to mGranularity. */
    public boolean mGranularityEnabled;
    /** Whether grid lines are drawn. */
    public boolean mDrawGridLines = true;
    /** Whether the axis line is drawn. */
    public boolean mDrawAxisLine = true;
    /** Whether labels are drawn. */
    public boolean mDrawLabels = true;
    /** Extra room after the largest value, in axis units. */
    public float mSpaceMax;
    /** Extra room before the smallest value, in axis units. */
    public float mSpaceMin;

    /** The label of a value on this axis. */
    public String getFormattedLabel(float value) {
        // This stub formats a raw value, unlike MPAndroidChart, whose getFormattedLabel takes an
        // index into the axis's computed entries.
        if (mAxisValueFormatter != null) {
            return mAxisValueFormatter.getFormattedValue(value);
        }
        if (value == Math.rint(value)) {
            return Integer.toString((int) value);
        }
        return String.format(java.util.Locale.getDefault(), "%.1f", value);
    }
}
