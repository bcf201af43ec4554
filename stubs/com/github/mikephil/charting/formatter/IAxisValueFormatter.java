// Stand-in for com.github.mikephil.charting.formatter.IAxisValueFormatter.
package com.github.mikephil.charting.formatter;

/** Turns an axis value into its label. */
public interface IAxisValueFormatter {

    /**
     * MPAndroidChart's version also passes the AxisBase.
     */
    String getFormattedValue(float value);
}
