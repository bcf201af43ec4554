// Stand-in for com.github.mikephil.charting.data.LineData (renamed a3.g_2).
package a3;

import java.util.List;

/** The data of a line chart. */
public final class g_2 extends d_2 {

    public g_2(List<e3.e> dataSets) {
        super(dataSets);
    }
}
