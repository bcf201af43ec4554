// Stand-in for com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;
import android.graphics.RectF;

/** A chart that provides line data and the value range it shows. */
public interface LineDataProvider {

    LineData getLineData();

    float getXChartMin();

    float getXChartMax();

    float getYChartMin();

    float getYChartMax();

    RectF getContentRect();
}
