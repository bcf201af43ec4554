// Stand-in for com.github.mikephil.charting.charts.Chart: draws its data on a Canvas.
package com.github.mikephil.charting.charts;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ChartData;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.utils.Utils;

/**
 * A chart view: its data, the renderer that draws the data, the x axis, legend and description.
 * The value range shown is the data's, with a margin above the largest value.
 */
public abstract class Chart<T extends ChartData> extends ViewGroup {

    /** The data, or null before any is set. */
    public T mData;
    /** Draws the data. */
    public DataRenderer mRenderer;
    /** The animation state. */
    public ChartAnimator mAnimator;
    /** The chart's size and content area. */
    public ViewPortHandler mViewPortHandler;

    protected Description description;
    protected Legend legend;
    protected XAxis xAxis;
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private boolean touchEnabled = true;
    private float extraLeftOffset;
    private float extraTopOffset;
    private float extraRightOffset;
    private float extraBottomOffset;

    public Chart(Context context) {
        super(context);
        init();
    }

    /** Sets up the chart's parts (init). */
    public void init() {
        setWillNotDraw(false);
        mAnimator = new ChartAnimator();
        mViewPortHandler = new ViewPortHandler();
        description = new Description();
        legend = new Legend();
        xAxis = new XAxis();
    }

    /**
     * Chart: unlike MPAndroidChart, which lets the text be changed with setNoDataText, this stub
     * always draws a fixed text when no data is set.
     */
    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraTopOffset(float offset) {
        extraTopOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraRightOffset(float offset) {
        extraRightOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = Utils.convertDpToPixel(offset);
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) {
            mRenderer = renderer;
        }
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public RectF getContentRect() {
        return mViewPortHandler.contentRect;
    }

    public float getXChartMin() {
        return mData == null ? 0f : mData.xMin - xAxis.mSpaceMin;
    }

    public float getXChartMax() {
        return mData == null ? 0f : mData.xMax + xAxis.mSpaceMax;
    }

    /** The lowest value shown: 0, or the data's minimum when it is negative. */
    public float getYChartMin() {
        if (mData == null) {
            return 0f;
        }
        float min = Math.min(0f, mData.mYMin);
        return min < 0f ? min - (mData.mYMax - min) * 0.1f : 0f;
    }

    /** The highest value shown: the data's maximum plus a tenth of the range. */
    public float getYChartMax() {
        if (mData == null) {
            return 0f;
        }
        float min = Math.min(0f, mData.mYMin);
        float max = Math.max(mData.mYMax, min);
        float range = max - min;
        return max + (range == 0f ? 1f : range * 0.1f);
    }

    /**
     * Chart: child views are never laid out in this stub, unlike MPAndroidChart, which lays out
     * each child over the chart's bounds.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            labelPaint.setColor(Color.GRAY);
            labelPaint.setTextSize(Utils.convertDpToPixel(12f));
            labelPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No data yet", getWidth() / 2f, getHeight() / 2f, labelPaint);
            return;
        }
        float legendHeight = legend.mEnabled ? legend.mTextSize * 2f : 0f;
        float xLabelHeight = xAxis.mEnabled && xAxis.mDrawLabels ? xAxis.mTextSize + xAxis.mYOffset : 0f;
        // Each side keeps at least the library's minimum offset of 15 dp.
        float minOffset = Utils.convertDpToPixel(15f);
        float top = Math.max(minOffset, extraTopOffset + getPaddingTop() + (xAxis.mPosition == 1 ? xLabelHeight : 0f));
        float bottom = Math.max(minOffset, extraBottomOffset + getPaddingBottom() + legendHeight + (xAxis.mPosition != 1 ? xLabelHeight : 0f));
        float left = Math.max(minOffset, extraLeftOffset + getPaddingLeft() + axisWidth(true));
        float right = Math.max(minOffset, extraRightOffset + getPaddingRight() + axisWidth(false));
        mViewPortHandler.setDimens(getWidth(), getHeight(), left, top, right, bottom);
        drawAxes(canvas);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
        }
        drawLegend(canvas);
        drawDescription(canvas);
    }

    /** The room the labels of the left or right axis need; none here. */
    protected float axisWidth(boolean left) {
        return 0f;
    }

    /** Draws the x axis: its line, grid lines and labels. */
    protected void drawAxes(Canvas canvas) {
        if (!xAxis.mEnabled) {
            return;
        }
        RectF content = mViewPortHandler.contentRect;
        float min = getXChartMin();
        float max = getXChartMax();
        labelPaint.setColor(xAxis.mTextColor);
        labelPaint.setTextSize(xAxis.mTextSize);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        float axisY = xAxis.mPosition == 1 ? content.top : content.bottom;
        if (xAxis.mDrawAxisLine) {
            canvas.drawLine(content.left, axisY, content.right, axisY, labelPaint);
        }
        float first = mData.xMin;
        float step = labelStep(first, mData.xMax, xAxis.mGranularityEnabled ? xAxis.mGranularity : 0f);
        for (float x = first; x <= mData.xMax + step / 1000f; x += step) {
            float px = content.left + (max == min ? 0.5f : (x - min) / (max - min)) * content.width();
            if (xAxis.mDrawGridLines) {
                canvas.drawLine(px, content.top, px, content.bottom, labelPaint);
            }
            if (xAxis.mDrawLabels) {
                float labelY = xAxis.mPosition == 1 ? content.top - xAxis.mYOffset : content.bottom + xAxis.mYOffset + xAxis.mTextSize;
                canvas.drawText(xAxis.getFormattedLabel(x), px, labelY, labelPaint);
            }
        }
    }

    /** A round step between about six labels over a range (1, 2 or 5 times a power of ten), at least the granularity. */
    protected static float labelStep(float min, float max, float granularity) {
        float step = (max - min) / 5f;
        if (step <= 0f) {
            step = 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double digit = step / magnitude;
        step = (float) ((digit > 5 ? 10 : digit > 2 ? 5 : digit > 1 ? 2 : 1) * magnitude);
        if (granularity > 0f) {
            step = Math.max(granularity, (float) Math.ceil(step / granularity) * granularity);
        }
        return step;
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.mEnabled) {
            return;
        }
        labelPaint.setTextSize(legend.mTextSize);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        float x = mViewPortHandler.contentRect.left;
        float y = getHeight() - getPaddingBottom() - extraBottomOffset - legend.mTextSize * 0.5f;
        float box = legend.mTextSize * 0.8f;
        for (ILineDataSet set : mData.dataSets) {
            if (!(set instanceof LineDataSet)) {
                continue;
            }
            LineDataSet lineSet = (LineDataSet) set;
            labelPaint.setColor(lineSet.mColors.isEmpty() ? Color.BLACK : lineSet.mColors.get(0));
            canvas.drawRect(x, y - box, x + box, y, labelPaint);
            x += box + legend.mTextSize * 0.4f;
            labelPaint.setColor(legend.mTextColor);
            String label = lineSet.label == null ? "" : lineSet.label;
            canvas.drawText(label, x, y, labelPaint);
            x += labelPaint.measureText(label) + legend.mTextSize;
        }
    }

    private void drawDescription(Canvas canvas) {
        if (!description.mEnabled || description.text == null || description.text.isEmpty()) {
            return;
        }
        labelPaint.setColor(description.mTextColor);
        labelPaint.setTextSize(description.mTextSize);
        labelPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.text, getWidth() - getPaddingRight() - Utils.convertDpToPixel(5f),
                getHeight() - getPaddingBottom() - description.mYOffset, labelPaint);
    }
}
