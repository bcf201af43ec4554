/*
 * Implements the charting library's fill hook, which asks each series at what y value its filled
 * area should stop.
 */
package helpers;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Fill formatter of a progress chart series: the area under the line is filled down to the next
 * (lower) series, or to the bottom of the chart for the last one.
 */
public final class SeriesWrapper implements IFillFormatter {
    /**
     * The series drawn below this one, or null for the lowest series.
     */
    public final LineDataSet next;

    public SeriesWrapper(LineDataSet next) {
        this.next = next;
    }

    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider provider) {
        // Filling down to next's minimum y makes the stacked areas meet. For example, if the next
        // series runs from 3 to 8, the fill stops at 3.
        return next != null ? next.getYMin() : provider.getYChartMin();
    }
}
