// Stand-in for com.github.mikephil.charting.data.ChartData (MPAndroidChart): a is yMax, b is yMin.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class ChartData {
    public float mYMax = -Float.MAX_VALUE;
    public float mYMin = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;
    public float xMin = Float.MAX_VALUE;

    /** The data sets, in drawing order. */
    public final java.util.List<ILineDataSet> dataSets;

    public ChartData(java.util.List<ILineDataSet> dataSets) {
        this.dataSets = dataSets == null ? new java.util.ArrayList<ILineDataSet>() : dataSets;
        // Only the overall ranges are kept here, but MPAndroidChart also keeps separate ranges for
        // each y-axis side.
        for (ILineDataSet set : this.dataSets) {
            mYMax = Math.max(mYMax, set.getYMax());
            mYMin = Math.min(mYMin, set.getYMin());
            xMax = Math.max(xMax, set.getXMax());
            xMin = Math.min(xMin, set.getXMin());
        }
    }
}
