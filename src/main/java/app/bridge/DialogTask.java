/*
 * Runs one of five dialog- and job-related actions selected by branch, casting the untyped first
 * and second fields per case. The actions are: invoking a held callback, reporting a scheduler job
 * as finished, dismissing a dialog before a follow-up runnable, dismissing a dialog and navigating
 * to the custom packs screen, and building and showing the custom-packs reminder dialog. The cases
 * that dismiss do so before their follow-up, so the dialog is already gone when the next action
 * starts.
 */
package app.bridge;

import android.app.Dialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.ArrayList;

import analytics.Analytics;
import callback.Action;
import app.signing.ApkSignatureVerifier;
import app.storage.ScreenNavigator;
import app.study.ChoiceClickListener;
import app.util.SupportUtils;
import ui.ButtonBuilder;
import ui.LayoutHelper;
import ui.TextLabel;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.CustomPacksFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;

public final class DialogTask implements Runnable {

    /**
     * Values 0 to 3 have their own cases; every other value builds the reminder dialog from first
     * as a Context.
     */
    public final int branch;

    public final Object first;

    public final Object second;

    public DialogTask(Object first, Object second, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (branch) {
            case 0:
                final Action action = ((CallbackHolder) first).action;
                new ArrayList<>(0);
                action.perform();
                break;
            case 1:
                JobInfoSchedulerService s = (JobInfoSchedulerService) first;
                JobParameters a = (JobParameters) second;
                // Passing false tells JobScheduler that this job does not need to be rescheduled.
                s.jobFinished(a, false);
                break;
            case 2:
                Dialog d = (Dialog) first;
                Runnable r = (Runnable) second;
                int code = CustomPacksFragment.initialValue;
                // Dismisses first, then runs r synchronously on the same thread.
                d.dismiss();
                r.run();
                break;
            case 3:
                EditPackFragment f = (EditPackFragment) first;
                Dialog d1 = (Dialog) second;
                int code0 = EditPackFragment.sessionCount;
                d1.dismiss();
                // NavHostFragment.findNavController requires f to sit within a NavHostFragment, so
                // f must still be attached when this runs.
                ScreenNavigator.navigate("CustomPacks",
                        NavHostFragment.findNavController(f));
                break;
            default:
                Context c = (Context) first;
                // The Context must be able to host a Dialog window, such as an Activity.
                final Dialog dialog = new Dialog(c);
                dialog.setTitle("Custom packs");
                LinearLayout linearLayout = new LinearLayout(c);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                // Pads all four sides by 10 dp, converted to pixels against the layout.
                linearLayout.setPadding(LayoutHelper.dpToPx(10, linearLayout), LayoutHelper.dpToPx(10, linearLayout),
                        LayoutHelper.dpToPx(10, linearLayout), LayoutHelper.dpToPx(10, linearLayout));
                final TextLabel textView = new TextLabel("You can now make your own word packs! Click the 'My Packs' button on the home screen to start building ");
                textView.textSize = 18;
                textView.margin.setAll(5);
                textView.margin.bottom = 20;
                textView.width = -1;
                textView.addTo(linearLayout);
                final ButtonBuilder okButton = new ButtonBuilder();
                okButton.margin.setAll(10);
                okButton.padding.setAll(5);
                okButton.backgroundColor = ApkSignatureVerifier.surfaceColor;
                okButton.width = -1;
                final TextLabel buttonLabel = new TextLabel("Ok");
                // Copies the message label's styling first, so the bottom margin, gravity and
                // colour set afterwards override the copied values.
                buttonLabel.copyStyleFrom(textView);
                buttonLabel.margin.bottom = 5;
                buttonLabel.gravity = Gravity.CENTER;
                buttonLabel.setTextColor(ApkSignatureVerifier.gridColorDark);
                okButton.children.add(buttonLabel);
                okButton.setOnClickListener(new ChoiceClickListener(dialog, 2));
                okButton.addTo(linearLayout);
                dialog.setContentView(linearLayout);
                dialog.show();
                // The window is fetched after show(), and the same tint goes on both the window
                // and the layout, so the window background around the content matches it.
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(SupportUtils.YELLOW_TINT));
                linearLayout.setBackgroundColor(SupportUtils.YELLOW_TINT);
                // Logs the reminder as shown once per run of this case, after it is displayed.
                Analytics.logEvent("Shown", "CustomPacksReminder");
        }
    }
}
