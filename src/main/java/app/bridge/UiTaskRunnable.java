/*
 * Runs one of several UI-side actions picked by the integer type, casting the stored target to the
 * class that branch needs. Type 4 builds and shows a rating dialog once gates read from the
 * AppRater preferences pass, type 5 fills the pack selection screen with one clickable badge per
 * category, and the default branch shows or hides the sync heading. Type 1 submits a SchedulerTask
 * to the scheduler's executor, and type 2 pairs PackUpdateRunnable with StorageTaskRunnable type
 * 2, which writes the pack's name and description into the edit screen. Type 3 builds the next
 * question.
 */
package app.bridge;

import android.view.View;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import analytics.Analytics;
import app.quiz.OptionsDialog;
import app.dialog.PackUpdateRunnable;
import app.study.ButtonClickListener;
import app.model.WordSelector;
import app.storage.DontShowAgainListener;
import app.storage.PrefsStore;
import app.storage.RateNowListener;
import app.storage.RemindLaterListener;
import settings.AppSettings;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.SelfReportingTestFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.NewSelectPacksFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.SyncFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;
import app.signing.ApkSignatureVerifier;
import drawing.Utils;
import ui.AlertHelper;
import ui.ButtonBuilder;
import ui.LayoutHelper;
import ui.TextLabel;

public final class UiTaskRunnable implements Runnable {
    /**
     * type picks the branch in run and target is the object it casts; both are set once in the
     * constructor.
     */
    public final int type; public final Object target;
    public UiTaskRunnable(Object f, int t) { this.type=t; this.target=f; }
    @Override public final void run() {
    switch (type) {
    case 0: { CallbackHolder _h = (CallbackHolder)target; Collections.emptyList(); _h.callback.onComplete(); return; }
    case 1: { final scheduling.TaskScheduler TaskScheduler = (scheduling.TaskScheduler)target; TaskScheduler.executor.submit(new scheduling.SchedulerTask(TaskScheduler)); return; }
    case 2: { final EditPackFragment EditPackFragment = (EditPackFragment)target;
        StorageTaskRunnable runnable = new StorageTaskRunnable(EditPackFragment, 2);
        AlertHelper.runAsync(new PackUpdateRunnable(EditPackFragment, 0), runnable, EditPackFragment.j());
        return; }
    // All three flags passed to buildQuestion are false; the result replaces the fragment's
    // current session.
    case 3: { final SelfReportingTestFragment SelfReportingTestFragment = (SelfReportingTestFragment)target; SelfReportingTestFragment.session = WordSelector.buildQuestion(MainActivity.database, false, false, false); return; }
    // Type 4 expects a Context to host the dialog; once the user picks "No, thanks" the
    // dontshowagain flag ends every later attempt.
    case 4: { final Context ctx = (Context)target; if (!PrefsStore.getBoolean2("AppRater", "dontshowagain", false))
        {
            // Show at most once per calendar day
            int thisDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            if (PrefsStore.getInt2("AppRater", "LastShown", -1) != thisDay)
            {
                // Today's day is recorded before the launch-count and age checks, so a day on
                // which those checks fail still counts as shown and nothing more is tried until
                // the day changes.
                PrefsStore.putInt2("AppRater", "LastShown", thisDay);
                long launchCount  = PrefsStore.getLong2("launchCount");
                long date_firstLaunch = PrefsStore.getLong2("date_firstlaunch");

                // Wait at least 3 days before opening
                if (launchCount >= 5)
                {
                    // 3 * 24 * 60 * 60 * 1000 is 259,200,000 ms, three days; with a first launch
                    // at time T the dialog becomes possible from T + 259,200,000, and only once
                    // launchCount is at least 5.
                    if (System.currentTimeMillis() >= (date_firstLaunch + (3 * 24 * 60 * 60 * 1000)))
                    {
                        int FontSize = 18;

                        final String packageName = AppSettings.PackageName;
                        String APP_TITLE = AppSettings.appName;
                        // Missing app metadata throws IllegalArgumentException rather than showing
                        // a dialog with a null title or a rating target with no package.
                        if (packageName == null) {
                            throw new IllegalArgumentException("packageName cannot be null");
                        }
                        if (APP_TITLE == null) {
                            throw new IllegalArgumentException("appTitle cannot be null");
                        }

                        final Dialog dialog = new Dialog(ctx);
                        String title = "Rate " + APP_TITLE;
                        dialog.setTitle(title);

                        // Main layout
                        LinearLayout mainLayout = new LinearLayout(ctx);
                        mainLayout.setOrientation(LinearLayout.VERTICAL);
                        int padding = LayoutHelper.dpToPx(10, mainLayout);
                        mainLayout.setPadding(padding, padding, padding, padding);

                        // The first line
                        TextLabel c_msg = new TextLabel(Utils.concat(Utils.concat("If you enjoy using ", APP_TITLE), ", please take a moment to rate it. Thanks for your support!"));
                        c_msg.textSize =(FontSize);
                        // From here padding holds plain numbers that are assigned directly,
                        // without the dpToPx conversion used for the layout padding above.
                        padding = 5; c_msg.padding.setAll(padding);
                        c_msg.padding.bottom = 20;
                        c_msg.textColor =(Color.WHITE);
                        c_msg.addTo(mainLayout);

                        // The second Line
                        ButtonBuilder bt_row = new ButtonBuilder();
                        padding = 10; bt_row.margin.setAll(padding);
                        padding = 5; bt_row.padding.setAll(padding);
                        bt_row.backgroundColor =(ApkSignatureVerifier.surfaceColor);
                        bt_row.textColor =(Color.WHITE);

                        title = Utils.concat("Rate ", APP_TITLE);
                        TextLabel c_rate = new TextLabel(title);
                        // The rate label takes the message's size, colour and padding, then
                        // overrides bottom padding and centres its text; the other two labels copy
                        // this label, so all buttons share one style.
                        c_rate.copyStyleFrom(c_msg);
                        c_rate.padding.bottom = 5;
                        c_rate.gravity =(Gravity.CENTER);
                        c_rate.setBackgroundColor(ApkSignatureVerifier.gridColorDark);

                        bt_row.children.add(c_rate);
                        // RateNowListener gets the package name to rate and the dialog; the other
                        // two listeners get only the dialog.
                        bt_row.setOnClickListener(new RateNowListener(ctx, packageName, dialog));
                        bt_row.addTo(mainLayout);

                        // Third Line
                        ButtonBuilder bt_rem = new ButtonBuilder();
                        // Copies margin, padding and colours from the rate button so all three
                        // rows look alike.
                        bt_rem.copyStyleFrom(bt_row);
                        TextLabel ti_rem = new TextLabel("Remind me later");
                        ti_rem.copyStyleFrom(c_rate);
                        bt_rem.children.add(ti_rem);
                        bt_rem.setOnClickListener(new RemindLaterListener(dialog));
                        bt_rem.addTo(mainLayout);

                        // Forth Line
                        ButtonBuilder bt_no = new ButtonBuilder();
                        bt_no.copyStyleFrom(bt_row);
                        TextLabel ti_no = new TextLabel("No, thanks");
                        ti_no.copyStyleFrom(c_rate);
                        bt_no.children.add(ti_no);
                        bt_no.setOnClickListener(new DontShowAgainListener(dialog));
                        bt_no.addTo(mainLayout);

                        // Layout
                        dialog.setContentView(mainLayout);
                        dialog.show();
                        // The window background is set after show, and the layout gets the same
                        // colour, so both are black.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ApkSignatureVerifier.blackColor));
                        mainLayout.setBackgroundColor(ApkSignatureVerifier.blackColor);


                        // Logged only on the path that actually shows the dialog.
                        Analytics.logEvent("Shown", "RatingDialog");
                    }
                }
            }
        }  return; }
    case 5: { final NewSelectPacksFragment NewSelectPacksFragment = (NewSelectPacksFragment)target; // Change the title
        // Title of the frame
        NewSelectPacksFragment.lessonTitle.setText(NewSelectPacksFragment.selectionCount + " packs selected");

        // Fill up the layout
        List<ButtonBuilder> badges = OptionsDialog.buildItems(NewSelectPacksFragment.categoryList);
        for (int i = 0; i < badges.size(); i++) {
            ButtonBuilder createdData = badges.get(i);

            // Listener
            createdData.setOnClickListener(new ButtonClickListener(NewSelectPacksFragment, i, 1) );

            // Style the cell
            int surround = 10;
            // Only left and top padding are set, each to 10.
            createdData.padding.left = surround;
            surround = 10;
            createdData.padding.top = surround;

            // Add view to the layout
            createdData.addTo(NewSelectPacksFragment.boxContainer);
        }
        return; }
    // A positive pendingCount shows a message such as "12 words synced"; zero or less hides the
    // heading with GONE, which also removes its space from the layout.
    default: { final SyncFragment SyncFragment = (SyncFragment)target; if (SyncFragment.pendingCount > 0)
        {
            SyncFragment.syncHeading.setText(SyncFragment.pendingCount + " words synced");
            SyncFragment.syncHeading.setVisibility(View.VISIBLE);
        }
        else
        {
            SyncFragment.syncHeading.setVisibility(View.GONE);
        }
        return; }
    }
    }
}
