// Stand-in for com.github.mikephil.charting.components.Legend.
package com.github.mikephil.charting.components;

/** The chart's legend: a colour box and the label of each data set. */
public final class Legend extends ComponentBase {
}
