/*
 * Dispatches a click to one of six behaviours chosen by an action code fixed at construction,
 * casting the untyped target to whatever that code expects. Code 0 switches to the light theme and
 * reloads the theme screen, 1 opens a pack for editing, and 2 dismisses a dialog. Code 3 hands a
 * pinyin-meaning answer to an async helper, 4 starts a cloud sync or first stages a download, and
 * any other code logs an early lesson exit and then runs a supplied Runnable.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.RotateAnimation;

import androidx.navigation.Navigation;

import analytics.Analytics;
import app.bridge.StorageTaskRunnable;
import app.tasks.Callback;
import app.data.Pack;
import app.model.SyncPrompt;
import app.quiz.SyncStatusView;
import settings.AppSettings;
import app.signing.ApkSignatureVerifier;
import app.storage.PrefsStore;
import app.storage.ScreenNavigator;
import app.study.DialogOkCallback;
import app.study.PinyinRunnable;
import ui.AlertHelper;
import ui.ProgressButtonView;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.ColourThemeFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.PinyinMeaningTestFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.SyncFragment;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which handler runs for the target
    public final int action;
    /**
     * Its runtime type must match the action code; a mismatch shows up as a ClassCastException
     * only when the view is clicked.
     */
    public final Object target;

    public MultiActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch(this.action) {
            case 0:
                MultiActionClickListener.onClick((ColourThemeFragment)target, view);
                return;
            case 1:
                MultiActionClickListener.onClick((Pack)target, view);
                return;
            case 2:
                MultiActionClickListener.onClick((Dialog)target, view);
                return;
            case 3:
                PinyinMeaningTestFragment fragment = (PinyinMeaningTestFragment)target;
                // Set before the meaning is added so SettingsOptionClickListener action 2 stops
                // advancing cards until the next card is shown.
                PinyinMeaningTestFragment.transitioning = true;
                // The work is passed to AlertHelper.runAsync as a DialogOkCallback and a
                // PinyinRunnable, both built on this fragment, with codes 0 and 1.
                AlertHelper.runAsync(new DialogOkCallback(fragment, 0), new PinyinRunnable(fragment, 1), fragment.j());
                return;
            case 4:
                MultiActionClickListener.onClick((SyncFragment)target, view);
                return;
            default:
                Runnable function = (Runnable)target;
                // The event is logged before the Runnable runs, so it is recorded even if the
                // Runnable navigates away or throws.
                Analytics.logEvent("Lesson", "Exit_Early");
                function.run();
        }
    }

    private static final void onClick(ColourThemeFragment fragment, View view) {
        // The choice is saved before the theme is applied and the screen is reloaded, so the
        // stored value already says Light when the ColourTheme screen is shown again.
        PrefsStore.putString2("ColourTheme", "Current", "Light");
        AppSettings.applyLightTheme();
        fragment.j().getWindow().setBackgroundDrawable(new ColorDrawable(ApkSignatureVerifier.blackColor));
        ScreenNavigator.navigateFull("ColourTheme", Navigation.findNavController(view), false, false, false);
    }

    private static final void onClick(Pack pack, View view) {
        // The pack's id reaches the EditPack screen through the static
        // EditPackFragment.sessionCount field rather than navigation arguments, so each later
        // click overwrites it.
        EditPackFragment.sessionCount = pack.id;
        ScreenNavigator.navigate("EditPack", Navigation.findNavController(view));
    }

    private static final void onClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static final void onClick(SyncFragment target, View view) {
        // A signed-out user gets no response at all; when signed in, the sync and session buttons,
        // the last-sync label and the status view are hidden first, so none of them stays tappable
        // during the sync.
        if (AppSettings.isSignedIn()) {
            target.syncNowButton.setVisibility(View.GONE);
            target.startSessionButton.setVisibility(View.GONE);
            target.lastSyncLabel.setVisibility(View.GONE);
            target.syncStatus.setVisibility(View.GONE);

            // If sync data is already present, the sync starts at once; otherwise a download is
            // staged first by setting nothingDownloaded and showing a downloading message with a
            // spinning icon.
            if (AppSettings.hasSyncData()) {
                target.startSync();
            } else {
                target.nothingDownloaded = true;
                SyncStatusView statusView = target.progressIndicator;
                statusView.syncLabel.setText("Downloading from cloud...");
                ProgressButtonView btn = statusView.icon;
                btn.setIcon("\uf2f9");
                RotateAnimation anim = btn.spinAnimation;
                View spinner = btn.view;
                // The spin starts only if the icon's view exists; a null view skips the animation,
                // but the container below still becomes visible.
                if (spinner != null) {
                    spinner.startAnimation(anim);
                }

                statusView.container.setVisibility(View.VISIBLE);
                // Both handlers are bound to the fragment with code 7 and passed to SyncPrompt,
                // which a Handler on this thread's looper runs after 500 ms.
                Callback onDownloaded = new Callback(target, 7);
                StorageTaskRunnable onFailed = new StorageTaskRunnable(target, 7);
                // Start the download after a short delay
                (new Handler()).postDelayed(new SyncPrompt(onDownloaded, onFailed, 0), 500L);
            }
        }

    }
}
