/*
 * A line chart view that plugs a LineChartRenderer into the shared bar and line chart base. When
 * the view leaves the window, it frees that renderer's drawing bitmap.
 */
package com.github.mikephil.charting.charts;

import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.data.LineData;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.github.mikephil.charting.renderer.LineChartRenderer;

import java.lang.ref.Reference;

/**
 * The line chart.
 */
public final class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
    }

    @Override
    public final void init() {
        super.init();
        // Assigned after super.init has finished, so this renderer is the one left in mRenderer.
        this.mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    public final void onDetachedFromWindow() {
        // releases the bitmap in the mRenderer to avoid MEMORY LEAK
        DataRenderer renderer = this.mRenderer;
        // Only a LineChartRenderer holds the canvas and bitmap reference released here.
        if (renderer != null && renderer instanceof LineChartRenderer) {
            LineChartRenderer lineRenderer = (LineChartRenderer) renderer;
            Canvas canvas = lineRenderer.k;
            if (canvas != null) {
                // The canvas is detached from its bitmap before the bitmap is recycled below.
                canvas.setBitmap(null);
                // Fields are nulled after release, so a second detach skips them.
                lineRenderer.k = null;
            }
            Reference<Bitmap> ref = lineRenderer.j;
            if (ref != null) {
                // get() returns null once the reference has been cleared, so only a live bitmap is
                // recycled; the reference is then cleared and dropped in any case.
                Bitmap bitmap = ref.get();
                if (bitmap != null) {
                    bitmap.recycle();
                }
                lineRenderer.j.clear();
                lineRenderer.j = null;
            }
        }
        // The base detach runs last, after the renderer's resources have been let go.
        super.onDetachedFromWindow();
    }
}
