// Stand-in for com.github.mikephil.charting.data.LineDataSet.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** A labelled series of points drawn as a line, with its style. */
public final class LineDataSet implements ILineDataSet {

    public final List<Entry> entries;
    public final String label;

    /** Line colours; the first is used. */
    public List<Integer> mColors = new ArrayList<>();
    /** Circle colours; the first is used. */
    public List<Integer> mCircleColors = new ArrayList<>();
    /** Whether the area under the line is filled. */
    public boolean mDrawFilled;
    /** Circle radius in pixels. */
    public float mCircleRadius = Utils.convertDpToPixel(4f);
    /** Decides where the filled area ends; 0 when null. */
    public IFillFormatter mFillFormatter;
    /** Whether circles are drawn at the points. */
    public boolean mDrawCircles = true;
    /** Whether the circles have a hole. */
    public boolean mDrawCircleHole = true;
    /** Circle hole radius in pixels. */
    public float mCircleHoleRadius = Utils.convertDpToPixel(2f);
    /** Whether the values are drawn as text. */
    public boolean mDrawValues = true;
    /** Whether points can be highlighted. */
    public boolean mHighlightEnabled = true;
    /** Value text size in pixels. */
    public float mValueTextSize = Utils.convertDpToPixel(17f);
    /** Fill colour. */
    public int mFillColor = Color.rgb(140, 234, 255);
    /** Fill alpha, 0 to 255. */
    public int mFillAlpha = 85;
    /** Line width in pixels. */
    public float mLineWidth = Utils.convertDpToPixel(1f);

    private float yMin = Float.MAX_VALUE;
    private float yMax = -Float.MAX_VALUE;
    private float xMin = Float.MAX_VALUE;
    private float xMax = -Float.MAX_VALUE;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<Entry>() : entries;
        this.label = label;
        mColors.add(Color.rgb(140, 234, 255));
        mCircleColors.add(Color.rgb(140, 234, 255));
        // The bounds are computed only here, so entries added to the list later leave them stale;
        // MPAndroidChart's data sets recompute them with calcMinMax.
        for (Entry entry : this.entries) {
            yMin = Math.min(yMin, entry.y);
            yMax = Math.max(yMax, entry.y);
            xMin = Math.min(xMin, entry.x);
            xMax = Math.max(xMax, entry.x);
        }
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }
}
