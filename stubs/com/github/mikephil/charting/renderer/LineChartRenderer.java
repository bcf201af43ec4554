// Stand-in for com.github.mikephil.charting.renderer.LineChartRenderer.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.data.LineData;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.lang.ref.WeakReference;
import java.util.List;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Draws each line data set: its filled area, the line, the circles at its points and their
 * values. The sets are drawn into a bitmap of the chart's size, which is then drawn on the canvas.
 */
public class LineChartRenderer extends DataRenderer {

    protected final LineDataProvider provider;
    /** The bitmap the data is drawn into. */
    public WeakReference<Bitmap> j;
    /** The canvas drawing into that bitmap. */
    public Canvas k;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider provider, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.provider = provider;
    }

    @Override
    public void drawData(Canvas canvas) {
        int width = (int) viewPortHandler.chartWidth;
        int height = (int) viewPortHandler.chartHeight;
        LineData data = provider.getLineData();
        if (width <= 0 || height <= 0 || data == null) {
            return;
        }
        Bitmap bitmap = j == null ? null : j.get();
        if (bitmap == null || k == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            j = new WeakReference<>(bitmap);
            k = new Canvas(bitmap);
        }
        bitmap.eraseColor(Color.TRANSPARENT);
        for (ILineDataSet set : data.dataSets) {
            if (set instanceof LineDataSet && !((LineDataSet) set).entries.isEmpty()) {
                drawDataSet(k, (LineDataSet) set);
            }
        }
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    protected void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.entries;
        int count = Math.max(1, Math.round(entries.size() * animator.phaseX));
        Path line = new Path();
        for (int i = 0; i < count; i++) {
            Entry entry = entries.get(i);
            if (i == 0) {
                line.moveTo(pixelX(entry.x), pixelY(entry.y));
            } else {
                line.lineTo(pixelX(entry.x), pixelY(entry.y));
            }
        }
        if (set.mDrawFilled) {
            float fillY = set.mFillFormatter != null ? set.mFillFormatter.getFillLinePosition(set, provider) : provider.getYChartMin();
            Path fill = new Path(line);
            fill.lineTo(pixelX(entries.get(count - 1).x), pixelY(fillY));
            fill.lineTo(pixelX(entries.get(0).x), pixelY(fillY));
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.mFillColor);
            paint.setAlpha(set.mFillAlpha);
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.mLineWidth);
        paint.setColor(set.mColors.isEmpty() ? Color.BLACK : set.mColors.get(0));
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            Entry entry = entries.get(i);
            float px = pixelX(entry.x);
            float py = pixelY(entry.y);
            if (set.mDrawCircles) {
                paint.setColor(set.mCircleColors.isEmpty() ? Color.BLACK : set.mCircleColors.get(0));
                canvas.drawCircle(px, py, set.mCircleRadius, paint);
                if (set.mDrawCircleHole && set.mCircleHoleRadius < set.mCircleRadius) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(px, py, set.mCircleHoleRadius, paint);
                }
            }
            // This stub draws values with each set, not in a separate drawValues pass as
            // MPAndroidChart does, and it has no limit on how many visible values are drawn.
            if (set.mDrawValues) {
                paint.setColor(set.mColors.isEmpty() ? Color.BLACK : set.mColors.get(0));
                paint.setTextSize(set.mValueTextSize);
                paint.setTextAlign(Paint.Align.CENTER);
                // This stub prints values with Integer or Float toString, while MPAndroidChart
                // formats them through the data set's value formatter.
                String value = entry.y == Math.rint(entry.y) ? Integer.toString((int) entry.y) : Float.toString(entry.y);
                canvas.drawText(value, px, py - set.mCircleRadius - 4, paint);
            }
        }
    }

    /** The pixel x of a value. */
    protected float pixelX(float x) {
        RectF content = provider.getContentRect();
        float min = provider.getXChartMin();
        float range = provider.getXChartMax() - min;
        return content.left + (range == 0 ? 0.5f : (x - min) / range) * content.width();
    }

    /** The pixel y of a value, scaled by the animation. */
    protected float pixelY(float y) {
        RectF content = provider.getContentRect();
        float min = provider.getYChartMin();
        float range = provider.getYChartMax() - min;
        return content.bottom - (range == 0 ? 0.5f : (y * animator.phaseY - min) / range) * content.height();
    }
}
