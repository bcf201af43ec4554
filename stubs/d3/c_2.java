// Stand-in for com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider (renamed d3.c_2).
package d3;

import android.graphics.RectF;

/** A chart that provides line data and the value range it shows. */
public interface c_2 {

    a3.g_2 getLineData();

    float getXChartMin();

    float getXChartMax();

    float getYChartMin();

    float getYChartMax();

    RectF getContentRect();
}
