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
    public List<Integer> a = new ArrayList<>();
    /** Circle colours; the first is used. */
    public List<Integer> C = new ArrayList<>();
    /** Whether the area under the line is filled. */
    public boolean A;
    /** Circle radius in pixels. */
    public float E = Utils.c(4f);
    /** Decides where the filled area ends; 0 when null. */
    public IFillFormatter H;
    /** Whether circles are drawn at the points. */
    public boolean I = true;
    /** Whether the circles have a hole. */
    public boolean J = true;
    /** Circle hole radius in pixels. */
    public float i_2 = Utils.c(2f);
    /** Whether the values are drawn as text. */
    public boolean j = true;
    /** Whether points can be highlighted. */
    public boolean k = true;
    /** Value text size in pixels. */
    public float m = Utils.c(17f);
    /** Fill colour. */
    public int x = Color.rgb(140, 234, 255);
    /** Fill alpha, 0 to 255. */
    public int y = 85;
    /** Line width in pixels. */
    public float z = Utils.c(1f);

    private float yMin = Float.MAX_VALUE;
    private float yMax = -Float.MAX_VALUE;
    private float xMin = Float.MAX_VALUE;
    private float xMax = -Float.MAX_VALUE;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<Entry>() : entries;
        this.label = label;
        a.add(Color.rgb(140, 234, 255));
        C.add(Color.rgb(140, 234, 255));
        for (Entry entry : this.entries) {
            yMin = Math.min(yMin, entry.y);
            yMax = Math.max(yMax, entry.y);
            xMin = Math.min(xMin, entry.x);
            xMax = Math.max(xMax, entry.x);
        }
    }

    @Override
    public float k() {
        return yMax;
    }

    @Override
    public float A() {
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
