/*
 * Fragment shown after a lesson that builds its screen in code: a header and a summary label, then
 * either an exam score line or, outside exam mode, a sync status view, three empty labels and a
 * progress chart. Two navigation options go beneath these, and the scroll view's bottom is
 * constrained above the layout's bottom. After logging the completion event, exam mode writes a
 * percentage from ResultHolder.lastCounter. Otherwise it starts a background task and, for
 * signed-in pro users with a network, schedules and starts a sync, hiding the sync view when any
 * of those conditions fails.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.LessonFinished;

import android.view.Gravity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import app.ads.NavigationClickListener;
import com.cyvalin.androidutils.Ads.HomeNavigationClickListener;
import analytics.Analytics;
import app.data.DailyTotal;
import app.model.DispatchRunnable;
import app.model.FirestoreSyncer;
import app.model.SyncScheduler;
import app.bridge.FragmentTask;
import app.bridge.StorageTaskRunnable;
import app.bridge.TaskRunnable;
import app.lesson.ResultHolder;
import app.quiz.OptionList;
import app.quiz.ProgressChart;
import app.quiz.SyncStatusView;
import settings.AppSettings;
import ui.AlertHelper;
import ui.LayoutHelper;
import app.layout.TextSource;
import ui.TextLabel;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.ExamModeFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

public class LessonFinishedFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    public DailyTotal pendingResult;
    /**
     * Filled only outside exam mode; in exam mode all three slots stay null.
     */
    public TextLabel[] labels = new TextLabel[3];
    public TextLabel summaryLabel;
    
    /**
     * Created only in exam mode and null otherwise.
     */
    public TextLabel examLabel;

    /**
     * Null in exam mode, which the null check near the end of onCreateView allows for.
     */
    public SyncStatusView syncStatusController;
    public ProgressChart tableManager;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View root = inflater.inflate(R.layout.lesson_finished_fragment, container, false);

        LinearLayout mainLayout = root.findViewById(R.id.linear_Lesson_Finished);
        ScrollView scrollLayout = root.findViewById(R.id.linear_Lesson_Finished_scroll);

        ConstraintLayout constraintLayout = root.findViewById(R.id.linear_Lesson_Finished_constraint);

        TextLabel lastHeader = new TextLabel("Lesson finished");
        lastHeader.gravity = Gravity.CENTER_HORIZONTAL;
        lastHeader.textSize = 25;
        lastHeader.margin.setAll(12);
        lastHeader.width = -1;
        lastHeader.addTo(mainLayout);

        // Filled from TextSource.get() now and again after the layout is built.
        summaryLabel  = new TextLabel(TextSource.get());
        summaryLabel.gravity = Gravity.CENTER_HORIZONTAL;
        summaryLabel.textSize = 25;
        summaryLabel.bold = true;
        summaryLabel.margin.setAll(10);
        summaryLabel.width = -1;
        summaryLabel.addTo(mainLayout);

        // Exam mode must give the same answer here and at the later check, because the later
        // branches write to examLabel or syncStatusController, and only the matching one exists.
        if (ExamModeFragment.isExamModeOn()) {

            this.examLabel = new TextLabel("");
            examLabel.copyStyleFrom(lastHeader);
            examLabel.addTo(mainLayout);

        }
        else {

            syncStatusController = new SyncStatusView(mainLayout);

            // The loop bound matches the three-slot labels array; each label starts empty with
            // size 18 and margin 4.
            for (int j = 0; j < 3; j++) {

                labels[j] = new TextLabel("");
                labels[j].gravity = Gravity.CENTER_HORIZONTAL;
                labels[j].textSize = 18;
                labels[j].margin.setAll(4);
                labels[j].width = -1;
                labels[j].addTo(mainLayout);

            }
            int autoScrollSpeed = 8;
            tableManager = new ProgressChart(mainLayout, m(), autoScrollSpeed, false, true);

        }

        OptionList chain = new OptionList();
        chain.addClickItem("Another Lesson", "\uf2ea", NavigationClickListener.selectPacksListener);
        chain.addClickItem("Home", "\uf105", new HomeNavigationClickListener());
        chain.build(constraintLayout);

        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning after chain.build captures the constraints of the views it added along with the
        // existing ones, so applyTo changes only the scroll view's bottom connection.
        constraintSet.clone(constraintLayout);

        // Pins the bottom of the scroll view 140 units above the bottom of the constraint layout,
        // converted with LayoutHelper.dpToPx.
        constraintSet.connect(scrollLayout.getId(), ConstraintSet.BOTTOM, constraintLayout.getId(),  ConstraintSet.BOTTOM, LayoutHelper.dpToPx(140, constraintLayout));
        constraintSet.applyTo(constraintLayout);


        Analytics.logEvent("Lesson Completed", null);

        summaryLabel.setText(TextSource.get());

        if (ExamModeFragment.isExamModeOn()) {
            // Without a counter the exam label keeps its empty text.
            if (ResultHolder.lastCounter != null) {

                // Worked example: 7 correct of 9 gives 0.777…, which rounds to 78, and since
                // result is a double the label reads "7 / 9 correct (78.0%)"; 0 of 0 gives NaN,
                // which Math.round turns into 0, so the label shows "(0.0%)".
                double result = (double) ResultHolder.lastCounter.correct / (double) ResultHolder.lastCounter.total;
                result = Math.round(result * 100.0);

                examLabel.setText(ResultHolder.lastCounter.correct + " / " + ResultHolder.lastCounter.total + " correct (" + result + "%)");
            }
        }
        else {

            AlertHelper.runAsync(new StorageTaskRunnable(this, 5), new TaskRunnable(this, 3), j());

            // All three conditions are needed, and the sync status is shown before any sync work
            // starts.
            if (AppSettings.isPro && AppSettings.isSignedIn() && AppSettings.hasNetwork()) {
                syncStatusController.showSyncing();

                // Call syncer
                new SyncScheduler().scheduleSync();

                // Started right after scheduling, with both callbacks bound to this fragment.
                FirestoreSyncer syncer = new FirestoreSyncer();
                syncer.startSync(new FragmentTask(this, 7), new DispatchRunnable(this, 5), j());
            }
            else {
                // Covers a missing container as well as a missing controller, so the view is
                // hidden only when both exist.
                if (syncStatusController != null &&  syncStatusController.container != null) {
                    syncStatusController.container.setVisibility(View.GONE);
                }
            }

        }


        return root;
    }

    /**
     * The sign comes from the int itself: 3 gives " (+3)", -2 gives " (-2)", and 0 gives " (+0)".
     */
    public final String formatDelta(int i) {
        return (i < 0 ? " (" : " (+") + i + ")";
    }




}
