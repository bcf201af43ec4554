// Stand-in for com.github.mikephil.charting.charts.BarLineChartBase.
package com.github.mikephil.charting.charts;

import com.github.mikephil.charting.data.ChartData;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.YAxis;

/** A chart with a y axis on each side. */
public abstract class BarLineChartBase<T extends ChartData> extends Chart<T> {

    protected YAxis axisLeft;
    protected YAxis axisRight;

    public BarLineChartBase(Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
        axisLeft = new YAxis(true);
        axisRight = new YAxis(false);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    protected float axisWidth(boolean left) {
        YAxis axis = left ? axisLeft : axisRight;
        if (!axis.mEnabled || !axis.mDrawLabels || mData == null) {
            return 0f;
        }
        labelPaint.setTextSize(axis.mTextSize);
        float widest = Math.max(labelPaint.measureText(axis.getFormattedLabel(getYChartMax())),
                labelPaint.measureText(axis.getFormattedLabel(getYChartMin())));
        return widest + axis.mTextSize;
    }

    @Override
    protected void drawAxes(Canvas canvas) {
        super.drawAxes(canvas);
        drawYAxis(canvas, axisLeft);
        drawYAxis(canvas, axisRight);
    }

    private void drawYAxis(Canvas canvas, YAxis axis) {
        if (!axis.mEnabled) {
            return;
        }
        RectF content = mViewPortHandler.contentRect;
        float min = getYChartMin();
        float max = getYChartMax();
        labelPaint.setColor(axis.mTextColor);
        labelPaint.setTextSize(axis.mTextSize);
        labelPaint.setTextAlign(axis.leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float axisX = axis.leftSide ? content.left : content.right;
        if (axis.mDrawAxisLine) {
            canvas.drawLine(axisX, content.top, axisX, content.bottom, labelPaint);
        }
        // Labels are spaced by labelStep and the granularity here, unlike MPAndroidChart, whose
        // YAxisRenderer spaces them by the axis label count.
        float step = labelStep(min, max, axis.mGranularityEnabled ? axis.mGranularity : 0f);
        for (float y = (float) Math.ceil(min / step) * step; y <= max; y += step) {
            float py = content.bottom - (max == min ? 0.5f : (y - min) / (max - min)) * content.height();
            if (axis.mDrawGridLines) {
                canvas.drawLine(content.left, py, content.right, py, labelPaint);
            }
            if (axis.mDrawLabels) {
                float labelX = axis.leftSide ? content.left - axis.mTextSize / 2f : content.right + axis.mTextSize / 2f;
                canvas.drawText(axis.getFormattedLabel(y), labelX, py + axis.mTextSize / 3f, labelPaint);
            }
        }
    }
}
