// Stand-in for com.github.mikephil.charting.interfaces.datasets.ILineDataSet.
package com.github.mikephil.charting.interfaces.datasets;

/** A data set drawn as a line. */
public interface ILineDataSet {

    /** The largest y value (getYMax). */
    float k();

    /** The smallest y value (getYMin). */
    float A();

    float getXMin();

    float getXMax();
}
