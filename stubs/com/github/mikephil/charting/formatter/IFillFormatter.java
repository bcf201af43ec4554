// Stand-in for com.github.mikephil.charting.formatter.IFillFormatter.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

/** Says down (or up) to which y value a filled line's area reaches. */
public interface IFillFormatter {

    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider provider);
}
