// Stand-in for com.github.mikephil.charting.data.LineData.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

/** The data of a line chart. */
public final class LineData extends ChartData {

    public LineData(List<ILineDataSet> dataSets) {
        super(dataSets);
    }
}
