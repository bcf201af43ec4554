/*
 * Serves four fixed buttons with one listener class: the kind given at construction picks the
 * branch in onClick, and the static instances are the ones to attach. Every branch gets the
 * NavController from the clicked view and moves on through ScreenNavigator.
 */
package app.ads;

import android.view.View;

import androidx.navigation.Navigation;

import analytics.Analytics;
import app.experiment.AppHelpers;
import app.storage.PrefsStore;
import app.storage.ScreenNavigator;
import settings.AppSettings;

/**
 * Shared listeners keyed by kind: 0 is the Intro's Start, 1 and 2 the Continue of the Advert and
 * Facebook group screens (on to the screen AdNavigator kept, or Home), 3 the My Packs Back.
 */
public final class ActionClickListener implements View.OnClickListener {

    public static final ActionClickListener INSTANCE = new ActionClickListener(0);
    public static final ActionClickListener ADVERT_CONTINUE = new ActionClickListener(1);
    public static final ActionClickListener FACEBOOK_GROUP_CONTINUE = new ActionClickListener(2);
    public static final ActionClickListener backListener = new ActionClickListener(3);
    /**
     * Any kind above 2, or below 0, falls to the default branch and acts as the My Packs Back.
     */
    public final int kind;

    public ActionClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The intro is marked seen, so later starts go straight to Home; a first run goes on
            // to choosing the colour theme.
            case 0: {
                // The flag is stored before navigating, so it is already saved when the next
                // screen loads.
                PrefsStore.putBoolean2("Intro", "Viewed", true);
                Analytics.onIntroViewed();
                ScreenNavigator.navigate(AppSettings.ColourThemeName, Navigation.findNavController(view));
                return;
            }
            case 1:
            case 2: {
                String pending = AppHelpers.pendingMessage;
                // pendingMessage is read but left as it is, so it still holds this destination
                // after Continue.
                ScreenNavigator.navigate(pending != null ? pending : "Home", Navigation.findNavController(view));
                return;
            }
            default: {
                // Unlike the other branches, Back goes through navigateAnimated with true instead
                // of navigate.
                ScreenNavigator.navigateAnimated("Home", Navigation.findNavController(view), true);
            }
        }
    }
}
