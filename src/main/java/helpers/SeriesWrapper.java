package helpers;

/**
 * Fill formatter of a progress chart series: the area under the line is filled down to the next
 * (lower) series, or to the bottom of the chart for the last one.
 */
public final class SeriesWrapper implements b3.c_2 {
    public final a3.h_2 next;

    public SeriesWrapper(a3.h_2 next) {
        this.next = next;
    }

    @Override
    public float b(e3.e dataSet, d3.c_2 provider) {
        return next != null ? next.A() : provider.getYChartMin();
    }
}
