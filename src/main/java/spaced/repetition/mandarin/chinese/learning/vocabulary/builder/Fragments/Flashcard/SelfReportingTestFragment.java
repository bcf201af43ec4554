/*
 * Fragment for a self-reported lesson. It builds a progress header sized to
 * LessonSizeFragment.lessonSize and starts an async task on creation. Each moveToNext call then
 * advances a static question counter, updates the header and starts another async task. Once the
 * counter passes the lesson size, finishLesson stores any pending result, queues a maintenance
 * task and hands navigation to "LessonFinished" over to AdNavigator.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.ads.AdNavigator;
import app.bridge.FragmentTask;
import app.bridge.UiTaskRunnable;
import app.tasks.Callback;
import app.data.DailyTotal;
import app.data.MaintenanceTask;
import app.lesson.ResultHolder;
import app.model.DispatchRunnable;
import app.model.WordQuestion;
import app.quiz.ProgressHeader;
import app.study.AddWordListener;
import ui.AlertHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.LessonSizeFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

public class SelfReportingTestFragment extends Fragment {

    /**
     * Handed to ResultHolder by finishLesson; while it is null nothing is saved.
     */
    public DailyTotal resultObj;
    public WordQuestion session;
    public ProgressHeader headerManager;

    public ConstraintLayout mainLayout2;

    public LinearLayout mainLayout;

    /**
     * Static, so every instance shares one counter; onCreateView resets it to 0.
     */
    public static int questionNumber = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View parentLayout = inflater.inflate(R.layout.self_reporting_fragment, container, false);
        mainLayout = parentLayout.findViewById(R.id.linear_self_reporting);

        mainLayout2 = parentLayout.findViewById(R.id.linear_self_reporting_constraint);
        headerManager = new ProgressHeader();

        AddWordListener l = new AddWordListener(this, 0);

        headerManager.buildHeader(mainLayout2, mainLayout, l);

        // The header runs from 0 up to the lesson size, the same range that moveToNext drives it
        // through.
        headerManager.setMaxProgress(LessonSizeFragment.lessonSize);
        headerManager.setProgress(0);
        questionNumber = 0;

        FirebaseCrashlytics.getInstance().log("Setting previousTotal...");

        AlertHelper.runAsync(new FragmentTask(this, 5), new DispatchRunnable(this, 4), j());


        return parentLayout;
    }


    /**
     * Increments before comparing, so with a lesson size of 10 the first ten calls show progress 1
     * to 10, and the eleventh finishes the lesson without touching the header.
     */
    public final void moveToNext() {

                    // Check if lesson is complete
                    questionNumber += 1;
                    if (questionNumber > LessonSizeFragment.lessonSize) {
                        finishLesson();
                        return;
                    }

                    headerManager.setProgress(questionNumber);

                    AlertHelper.runAsync(new UiTaskRunnable(this, 3), new Callback(this, 5), j());

    }


    public final void finishLesson() {
        // With no result the save is skipped, but the maintenance task and navigation still run;
        // lastResult is assigned before saving.
        if (resultObj != null) {
            ResultHolder.lastResult = resultObj;
            ResultHolder.saveResult(resultObj, m());
        }
        // Runs on AsyncTask's default background executor, and the navigation below does not wait
        // for it.
        AsyncTask.execute(MaintenanceTask.TEST_FRAGMENT_TASK);
            AdNavigator.showAdOrNavigate("LessonFinished", NavHostFragment.findNavController(this));
        }

}
