// Stand-in for com.github.mikephil.charting.data.ChartData (MPAndroidChart, renamed a3.d_2): a is yMax, b is yMin.
package a3;

public class d_2 {
    public float a = -Float.MAX_VALUE;
    public float b = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;
    public float xMin = Float.MAX_VALUE;

    /** The data sets, in drawing order. */
    public final java.util.List<e3.e> dataSets;

    public d_2(java.util.List<e3.e> dataSets) {
        this.dataSets = dataSets == null ? new java.util.ArrayList<e3.e>() : dataSets;
        for (e3.e set : this.dataSets) {
            a = Math.max(a, set.k());
            b = Math.min(b, set.A());
            xMax = Math.max(xMax, set.getXMax());
            xMin = Math.min(xMin, set.getXMin());
        }
    }
}
