// Stand-in for com.github.mikephil.charting.interfaces.datasets.ILineDataSet (renamed e3.e).
package e3;

/** A data set drawn as a line. */
public interface e {

    /** The largest y value (getYMax). */
    float k();

    /** The smallest y value (getYMin). */
    float A();

    float getXMin();

    float getXMax();
}
