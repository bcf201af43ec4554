/*
 * Shared settings listeners, one static instance per index, each finding the NavController from
 * the tapped view. Index 0 returns to AppHelpers.pendingMessage or "Home". Index 1 logs the stored
 * theme and returns home, index 2 opens "CustomPacks", and index 4 or any higher value navigates
 * back.
 */
package app.ads;

import android.view.View;

import androidx.navigation.Navigation;

import analytics.Analytics;
import app.experiment.AppHelpers;
import app.storage.PrefsStore;
import app.storage.ScreenNavigator;
import com.cyvalin.androidutils.Ads.MandarinRetreatFragment;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.ColourThemeFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.PackStatusFragment;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.SyncFragment;

public final class SettingsClickListener implements View.OnClickListener {

    public static final SettingsClickListener retreatListener = new SettingsClickListener(0);
    public static final SettingsClickListener colourThemeListener = new SettingsClickListener(1);
    public static final SettingsClickListener editPackListener = new SettingsClickListener(2);
    public static final SettingsClickListener packStatusListener = new SettingsClickListener(3);
    public static final SettingsClickListener syncListener = new SettingsClickListener(4);
    public final int index;

    public SettingsClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                int noFlags = MandarinRetreatFragment.DEFAULT_ACTION;
                String message = AppHelpers.pendingMessage;
                // A null pendingMessage falls back to "Home", the same rule as mode 0 of
                // NavigationClickListener.
                String destination = message != null ? message : "Home";
                ScreenNavigator.navigate(destination, Navigation.findNavController(view));
                return;
            }
            case 1: {
                int initialValue = ColourThemeFragment.initialValue;
                // The logged value is the stored ColourTheme/Current string, or "Light" when none
                // is stored. FirstView is set to false after navigation is requested, whatever
                // theme is current.
                Analytics.logEvent("SetTheme", PrefsStore.getString2("ColourTheme", "Current", "Light"));
                ScreenNavigator.navigateAnimated("Home", Navigation.findNavController(view), false);
                PrefsStore.putBoolean2("ColourTheme", "FirstView", false);
                return;
            }
            case 2: {
                int sessionCount = EditPackFragment.sessionCount;
                // Index 2 passes true as navigateAnimated's third argument, whereas index 1 passes
                // false.
                ScreenNavigator.navigateAnimated("CustomPacks", Navigation.findNavController(view), true);
                return;
            }
            case 3: {
                int defaultMode = PackStatusFragment.DEFAULT_MODE;
                return;
            }
            default: {
                int defaultSyncValue = SyncFragment.DEFAULT_SYNC_VALUE;
                // Any index outside 0 to 3 ends up here, so a new index that is given no case of
                // its own navigates back.
                ScreenNavigator.navigateBack(Navigation.findNavController(view));
            }
        }
    }
}
