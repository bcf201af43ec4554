/*
 * Handles three clicks tied to a Fragment, chosen by an action code: picking the dark theme,
 * opening the pack dialog from the pack editor, and forcing a full sync. Any code other than 0 and
 * 1 takes the sync path and expects a SyncFragment, so a different fragment there fails its cast.
 */
package app.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.bridge.UiTaskRunnable;
import app.experiment.AppHelpers;
import settings.AppSettings;
import app.signing.ApkSignatureVerifier;
import app.storage.PrefsStore;
import app.storage.ScreenNavigator;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.ColourThemeFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.CustomPacksFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.SyncFragment;

public final class ThemeSyncClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int action;

    public ThemeSyncClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment current = this.fragment;
        switch(this.action) {
            case 0: {
                ColourThemeFragment target = (ColourThemeFragment)current;
                // This mirrors the light-theme handler in MultiActionClickListener: the choice is
                // saved before the colours are swapped and the theme screen is reloaded.
                PrefsStore.putString2("ColourTheme", "Current", "Dark");
                AppHelpers.applyDarkColors();
                target.j().getWindow().setBackgroundDrawable(new ColorDrawable(ApkSignatureVerifier.blackColor));
                ScreenNavigator.navigateFull("ColourTheme", Navigation.findNavController(view), false, false, false);
                return;
            }
            case 1: {
                EditPackFragment target = (EditPackFragment)current;
                // A UiTaskRunnable with code 2, bound to this editor, is handed to showPackDialog
                // as its last argument along with the pack adapter.
                UiTaskRunnable syncRunnable = new UiTaskRunnable(target, 2);
                CustomPacksFragment.showPackDialog(view, target.packAdapter, (Activity)target.m(), target.j(), syncRunnable);
                return;
            }
            default: {
                SyncFragment target = (SyncFragment)current;
                // Only signed-in users sync. Both WordFirestore flags are set to true before
                // startSync, and unlike MultiActionClickListener's sync path there is no check for
                // existing sync data.
                if (AppSettings.isSignedIn()) {
                    PrefsStore.putBoolean2("WordsDownloaded", "WordFirestore", true);
                    PrefsStore.putBoolean2("DailyTotalDownloaded", "WordFirestore", true);
                    target.startSync();
                }
                return;
            }
        }
    }

}
