// Stand-in for com.github.mikephil.charting.interfaces.datasets.ILineDataSet.
package com.github.mikephil.charting.interfaces.datasets;

/** A data set drawn as a line. */
public interface ILineDataSet {

    /** The largest y value. */
    float getYMax();

    /** The smallest y value. */
    float getYMin();

    float getXMin();

    float getXMax();
}
