/*
 * Builds and styles a line chart that ignores touch, with an optional time-period spinner above
 * it, and makes line data sets whose line and dot sizes depend on the chosen period. The
 * constructor adds the spinner and the chart to the parent. Choosing a spinner entry updates
 * selectedDays and calls refreshData, which queues a BackgroundTask on AsyncTask's executor to
 * reload the data. createDataSet reads selectedDays and animateChart, so its sizes follow the
 * period chosen last.
 */
package app.quiz;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.Entry;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bridge.MultiTaskHandler;
import app.bridge.BackgroundTask;
import ui.LayoutHelper;
import app.signing.ApkSignatureVerifier;

import java.util.ArrayList;
import java.util.List;

public final class ProgressChart {

    // Chart settings
    public int selectedDays;
    /**
     * dayOptions and dayLabels are parallel arrays: a spinner position indexes both, so they must
     * keep the same length and order.
     */
    public int[] dayOptions = new int[]{8,15,31,62,93,186,366};
    public String[] dayLabels = new String[]{"Last week", "Last 2 weeks", "Last month", "Last 2 months",
            "Last 3 months", "Last 6 months", "Last year"};

    public boolean animateChart;
    public LineChart chart;

    public SpinnerSection timeSpinner;

    public ProgressChart(final ViewGroup parent, final Context context, final int defaultDays, final boolean displaySpinner, final boolean animateChart) {

        // Select days for first time chart displayed
        this.selectedDays = defaultDays;
        // Finds the position of defaultDays in dayOptions. If the value is not listed, i ends at
        // dayOptions.length, the spinner keeps its default selection, and selectedDays still holds
        // the unlisted value.
        int i = 0; while (i < dayOptions.length && dayOptions[i] != defaultDays) i++;

        this.animateChart = animateChart;

        if (displaySpinner) {
            // Select time period
            this.timeSpinner = new SpinnerSection("Time period: ");
            for (String dayLabel : dayLabels) this.timeSpinner.addItem(dayLabel);
            this.timeSpinner.attach(parent);
            // A default among dayOptions starts the spinner on its label.
            if (i < dayOptions.length) this.timeSpinner.spinner.adapterView.setSelection(i);
            this.timeSpinner.setItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Change color of text view when spinner is used
                    ((TextView) view).setTextColor(ApkSignatureVerifier.gridColorLight);
                    // Set selected days based on index of selected options
                    selectedDays = dayOptions[position];
                    // This cast, like the display-metrics lookup below, requires the constructor's
                    // context to be an Activity.
                    refreshData((Activity) context);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {}
            });
        }

        // Chart dimensions
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // The chart is 70% of the shorter screen side tall; for example, a 1080 x 2340 screen
        // gives 756 px.
        int chartHeight = (int) (Math.min(height, width) * 0.7);

        // Set up chart layout
        this.chart = new LineChart(context);
        this.chart.setId(View.generateViewId());

        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                chartHeight);
        llParams.leftMargin = LayoutHelper.dpToPx(12, parent);
        llParams.rightMargin = LayoutHelper.dpToPx(12, parent);
        llParams.bottomMargin = 0;
        parent.addView(chart, llParams);

        // Chart styling

        // No description text
        Description d = new Description();
        d.text = "";
        d.mEnabled = false;
        this.chart.setDescription(d);

        // Left y-axis
        this.chart.getAxisLeft().mDrawGridLines = false;
        this.chart.getAxisLeft().mDrawAxisLine = false;

        // Right y-axis
        this.chart.getAxisRight().mDrawAxisLine = false;
        this.chart.getAxisRight().mTextColor = ApkSignatureVerifier.gridColorLight;

        this.chart.getAxisLeft().mDrawLabels = false;

        // Disable interactivity
        this.chart.setTouchEnabled(false);

        Chart chartStyle = this.chart;
        chartStyle.setExtraLeftOffset(0);
        chartStyle.setExtraTopOffset(0);
        chartStyle.setExtraRightOffset(0);
        chartStyle.setExtraBottomOffset(0);

        LineChart lv = this.chart;
        lv.setRenderer(new LineChartRenderer(lv, lv.getAnimator(), this.chart.getViewPortHandler()));

        // X-axis
        XAxis xAxis = this.chart.getXAxis();
        xAxis.mPosition = 2;
        xAxis.mDrawGridLines = false;
        xAxis.mDrawAxisLine = false;
        xAxis.mGranularity = 1f;
        xAxis.mGranularityEnabled = true;
        xAxis.setTextSize(12f);
        xAxis.mTextColor = ApkSignatureVerifier.gridColorLight;
        xAxis.mYOffset = Utils.convertDpToPixel(0f);
        xAxis.mSpaceMin = 0.05f;
        xAxis.mSpaceMax = 0.05f;
        // X-axis labels are produced by a MultiTaskHandler built with this chart object and the
        // code 7.
        xAxis.mAxisValueFormatter = new MultiTaskHandler(this, 7);

        // Legend
        Legend legend = this.chart.getLegend();
        legend.setTextSize(12f);
        legend.mTextColor = ApkSignatureVerifier.gridColorLight;
    }

    /**
     * Builds a data set labelled with the color string and drawn in the single int color
     * defaultThreshold for the line, the dots and the fill. Line width and dot size shrink as
     * selectedDays grows.
     */
    public final LineDataSet createDataSet(List<Entry> entries, int defaultThreshold, String color) {

        LineDataSet dataSet = new LineDataSet(entries, color);
        dataSet.mHighlightEnabled = false;
        if (dataSet.mColors == null) {
            dataSet.mColors = new ArrayList<>();
        }
        dataSet.mColors.clear();
        dataSet.mColors.add(defaultThreshold);
        if (dataSet.mCircleColors == null) {
            dataSet.mCircleColors = new ArrayList<>();
        }
        dataSet.mCircleColors.clear();
        dataSet.mCircleColors.add(defaultThreshold);

        // Line width scales with the selected period
        float lineSize = Math.max(8/((float)selectedDays/7), 1);
        lineSize = Math.min(lineSize, 4); // Max line size to 4f
        if (lineSize < 0) lineSize = 0;
        else if (lineSize > 10) lineSize = 10;
        dataSet.mLineWidth = Utils.convertDpToPixel(lineSize);

        // Dot radius is 52.5 / selectedDays dp, capped at 5, and dots are turned off below 1 dp.
        // For example, 8 days gives 5, 31 days about 1.69, and 62 days about 0.85, so no dots.
        float circleRadius = Math.min(7.5f / ((float)selectedDays/7), 5);
        if (circleRadius < 1) {
            dataSet.mDrawCircles = false;
        } else if (circleRadius >= 1) {
            dataSet.mCircleRadius = Utils.convertDpToPixel(circleRadius);
        } else {
            Log.e("LineDataSet", "Circle radius cannot be < 1");
        }
        dataSet.mDrawCircleHole = false;

        dataSet.mValueTextSize = Utils.convertDpToPixel(12);

        // The area under the line is filled only when the chart was created with animateChart
        // true.
        dataSet.mDrawFilled = animateChart;

        dataSet.mFillColor = defaultThreshold;
        dataSet.mFillAlpha = 100;
        dataSet.mCircleHoleRadius = 5f;
        dataSet.mDrawValues = false;

        return dataSet;
    }

    /**
     * Hides or shows the chart together with the spinner's container, if a spinner was created.
     * GONE also frees the space they take in the layout.
     */
    public final void setChartVisible(boolean visible) {
        this.chart.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (this.timeSpinner == null) return;
        this.timeSpinner.container.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Reloads data off the UI thread by queuing a BackgroundTask, given this chart, the activity
     * and the code 4, on AsyncTask's shared executor.
     */
    public final void refreshData(Activity context) {
        AsyncTask.execute(new BackgroundTask(this, context, 4));
    }
}
