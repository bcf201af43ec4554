/*
 * Runs one of two sync actions chosen by mode. Mode 0 takes a sync and a skip Runnable. When
 * signed in it reads the user's dailyTotals collection from Firestore, with QuerySuccessListener
 * handling completion and FailureHandler handling errors. When signed out it runs the skip
 * Runnable, if any. Any other mode takes a Context and an Activity and shows a dialog warning that
 * progress is not syncing. The dialog offers three choices, and the method logs that the dialog
 * was shown.
 */
package app.model;

import com.google.android.gms.tasks.Task;
import android.view.Gravity;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.LinearLayout;

import com.google.firebase.firestore.FirebaseFirestore;

import app.ads.BuyOrSyncClickListener;
import app.ads.MenuClickListener;
import analytics.Analytics;
import app.tasks.Callback;
import app.components.ChartUpdater;
import app.listeners.QuerySuccessListener;
import app.quiz.DontShowAgainClickListener;
import settings.AppSettings;
import app.signing.ApkSignatureVerifier;
import ui.ButtonBuilder;
import ui.LayoutHelper;
import ui.TextLabel;
import app.util.SupportUtils;

public final class SyncPrompt implements Runnable {
    public final Object first;
    public final Object second;

    /**
     * Mode 0 expects two Runnables; other modes expect a Context then an Activity. A mismatch
     * throws ClassCastException in run.
     */
    public SyncPrompt(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    public final void run() {
        switch (mode) {
            case 0:
                Runnable onSync = (Runnable) this.first;
                Runnable onSkip = (Runnable) this.second;
                if (AppSettings.isSignedIn()) {
                    DailyTotalsDownload tracker = new DailyTotalsDownload();
                    // ChartUpdater gets both runnables for the success path; Callback wraps onSkip
                    // for failures.
                    ChartUpdater successHandler = new ChartUpdater(onSync, onSkip, 1);
                    Callback failureCallback = new Callback(onSkip, 1);

                    // If sign-in state changes after the outer check, the inner else runs
                    // failureCallback instead of querying.
                    if (AppSettings.isSignedIn()) {
                        // The query reads the whole dailyTotals collection under the signed-in
                        // user's id.
                        Task query = FirebaseFirestore.getInstance().collection(new StringBuilder("user/")
                                .append(AppSettings.getUserId()).append("/dailyTotals").toString()).get();
                        // QuerySuccessListener mode 1 receives the tracker and both handlers;
                        // FailureHandler mode 0 logs the error and then runs failureCallback.
                        query.addOnCompleteListener(new QuerySuccessListener(tracker, successHandler, failureCallback, 1));
                        query.addOnFailureListener(new FailureHandler(failureCallback, 0));
                    } else {
                        failureCallback.run();
                    }
                } else if (onSkip != null) {
                    onSkip.run();
                }
                return;

            default:
                final Context ctx = (Context) this.first;
                final Activity activity = (Activity) this.second;

                // The same dialog instance is handed to all three button listeners.
                Dialog dlg = new Dialog(ctx);
                dlg.setTitle("Not syncing");

                LinearLayout ps = new LinearLayout(ctx);
                ps.setOrientation(LinearLayout.VERTICAL);
                // Padding is 10 dp on every side, converted to pixels.
                ps.setPadding(LayoutHelper.dpToPx(10, ps), LayoutHelper.dpToPx(10, ps),
                        LayoutHelper.dpToPx(10, ps), LayoutHelper.dpToPx(10, ps));

                TextLabel tv = new TextLabel("You're using the pro version of Mandarin Vocabulary Builder, but your progress isn't syncing to the cloud. If you uninstall the app or lose your phone, your progress will be lost. Do you want to set up sync now?");
                tv.textSize = 18;
                tv.margin.setAll(5);
                tv.margin.bottom = 20;
                // -1 is Android's MATCH_PARENT value, so the text takes the full layout width.
                tv.width = -1;
                tv.addTo(ps);

                ButtonBuilder yesButton = new ButtonBuilder();
                yesButton.padding.setAll(10);
                yesButton.margin.setAll(5);
                yesButton.backgroundColor = ApkSignatureVerifier.surfaceColor;
                yesButton.width = -1;
                TextLabel btn1Text = new TextLabel("Yes, set up sync");
                // Button labels start from the body text style, then override bottom margin,
                // centring and colour.
                btn1Text.copyStyleFrom(tv);
                btn1Text.margin.bottom = 5;
                btn1Text.gravity = Gravity.CENTER;
                btn1Text.setTextColor(ApkSignatureVerifier.gridColorDark);
                yesButton.children.add(btn1Text);
                yesButton.setOnClickListener(new BuyOrSyncClickListener(activity, dlg, 1));
                yesButton.addTo(ps);

                ButtonBuilder cancelButton = new ButtonBuilder();
                // The other two buttons copy yesButton and reuse btn1Text's style. Any styling set
                // on those two before these lines therefore carries to all three.
                cancelButton.copyStyleFrom(yesButton);
                TextLabel label = new TextLabel("Remind me later");
                label.copyStyleFrom(btn1Text);
                cancelButton.children.add(label);
                // MenuClickListener mode 4 handles the remind-later button, while
                // DontShowAgainClickListener handles the last one.
                cancelButton.setOnClickListener(new MenuClickListener(dlg, 4));
                cancelButton.addTo(ps);

                ButtonBuilder dismissButton = new ButtonBuilder();
                dismissButton.copyStyleFrom(yesButton);
                TextLabel msg = new TextLabel("Don't show again");
                msg.copyStyleFrom(btn1Text);
                dismissButton.children.add(msg);
                dismissButton.setOnClickListener(new DontShowAgainClickListener(dlg));
                dismissButton.addTo(ps);

                dlg.setContentView(ps);
                dlg.show();
                // The yellow tint is applied after show(), to both the window background and the
                // layout.
                Window w = dlg.getWindow();
                w.setBackgroundDrawable(new ColorDrawable(SupportUtils.YELLOW_TINT));

                ps.setBackgroundColor(SupportUtils.YELLOW_TINT);
                
                // The event is logged only once the dialog has been shown.
                Analytics.logEvent("Shown", "SyncReminder");

                break;

        }
    }

    /**
     * 0 selects the Firestore download; any other value shows the reminder dialog.
     */
    public final int mode;
}
