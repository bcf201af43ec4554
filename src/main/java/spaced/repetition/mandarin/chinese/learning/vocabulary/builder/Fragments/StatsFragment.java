/*
 * Shows learning progress either as a ProgressChart or as a ProgressBarGroup table, switched by
 * two spinners. The Format spinner writes showChart and the Values spinner writes showTotal; each
 * listener then calls refreshStats, which shows one view, hides the other and reloads the visible
 * one. onCreateView creates both views before its own first refreshStats call, and refreshStats
 * dereferences both, so it cannot run before they exist.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.components.DeferredUiTask;
import app.quiz.OptionList;
import app.quiz.ProgressBarGroup;
import app.quiz.ProgressChart;
import app.quiz.SpinnerSection;
import app.signing.ApkSignatureVerifier;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

import ui.LayoutHelper;
import ui.TextLabel;

public class StatsFragment extends Fragment {
    /**
     * Both flags start true, matching item 0 ("Chart", "Total") of each spinner, so the first
     * refresh shows the chart of totals.
     */
    public boolean showChart = true;
    public boolean showTotal = true;
    public ProgressChart chartView;
    public ProgressBarGroup tableView;

    /**
     * Chart branch: animation follows showTotal and the chart reloads its data. Table branch: row
     * selection follows showTotal, the old rows are cleared and a DeferredUiTask refills the table
     * in the background. Example: Table with Per day sets selectable to false and queues the
     * refill.
     */
    public final void refreshStats() {
        if (showChart) {
            chartView.animateChart = showTotal;
            chartView.refreshData(j());
            chartView.setChartVisible(true);
            tableView.container.setVisibility(View.GONE);
        } else {
            tableView.selectable = showTotal;
            // Captured before the task is queued so the task receives the activity in use at the
            // time of this call.
            FragmentActivity activity = j();
            // Clear the table before it is refilled in the background
            ViewGroup tableViewGroup = tableView.container.layout;
            // The table's layout can be null, so clearing is skipped in that case.
            if (tableViewGroup != null) {
                tableViewGroup.removeAllViews();
            }
            // AsyncTask.execute(Runnable) runs the task on AsyncTask's serial executor, off the UI
            // thread, so rapid refreshes are queued one after another.
            AsyncTask.execute(new DeferredUiTask(tableView, activity, 3));
            chartView.setChartVisible(false);
            tableView.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.stats_fragment, container, false);

        LinearLayout linearLayout = rootView.findViewById(R.id.linear_Stats);
        ScrollView scrollView = rootView.findViewById(R.id.linear_Stats_scroll);
        final ConstraintLayout constraintLayout = rootView.findViewById(R.id.linear_Stats_constraint);

        TextLabel title = new TextLabel("Your stats");
        title.gravity = Gravity.CENTER_HORIZONTAL;
        title.textSize = 25;
        title.margin.setAll(10);
        title.margin.top = 10;
        title.width = -1;
        title.addTo(linearLayout);

        OptionList optionsList = new OptionList();
        optionsList.addLinkItem("Home", "\uf104", "Home");
        optionsList.build(constraintLayout);

        SpinnerSection formatSpinner = new SpinnerSection("Format: ");

        formatSpinner.addItem("Chart");
        formatSpinner.addItem("Table");

        formatSpinner.attach(linearLayout);

        AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) view).setTextColor(ApkSignatureVerifier.gridColorLight);

                // Position 0 is "Chart" and 1 is "Table", following the addItem order above;
                // changing that order would invert the switch.
                showChart = position == 0;

                refreshStats();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };

        formatSpinner.setItemSelectedListener(itemSelectedListener);

        SpinnerSection valuesSpinner = new SpinnerSection("Values: ");

        valuesSpinner.addItem("Total");
        valuesSpinner.addItem("Per day");

        valuesSpinner.attach(linearLayout);

        AdapterView.OnItemSelectedListener itemSelectedListener2 = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) view).setTextColor(ApkSignatureVerifier.gridColorLight);

                // Position 0 is "Total" and 1 is "Per day", following the addItem order above.
                showTotal = position == 0;

                refreshStats();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };

        valuesSpinner.setItemSelectedListener(itemSelectedListener2);

        // Both views receive showTotal as it stands now, which is true unless a listener has
        // already changed it.
        chartView = new ProgressChart(linearLayout, m(), 14, true, showTotal);
        tableView = new ProgressBarGroup(linearLayout, showTotal);

        ConstraintSet cs = new ConstraintSet();
        cs.clone(constraintLayout);

        cs.connect(scrollView.getId(),
                ConstraintSet.BOTTOM, constraintLayout.getId(), ConstraintSet.BOTTOM, LayoutHelper.dpToPx(80, constraintLayout));

        cs.applyTo(constraintLayout);

        // Applies the initial flags once so exactly one of the two views is visible and loaded
        // when the screen first appears.
        refreshStats();

        return rootView;
    }
}
