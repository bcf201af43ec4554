/*
 * Decides, for each navigation routed through showAdOrNavigate, whether an ad or promotion screen
 * comes first. A counter saved in PrefsStore picks every third call. The screen chosen then reads
 * AppHelpers.pendingMessage to continue to the real destination. adSession and remoteConfig are
 * static fields that other classes set and read.
 */
package app.ads;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import androidx.navigation.NavController;

import app.experiment.AppHelpers;
import app.storage.PrefsStore;
import app.storage.ScreenNavigator;
import org.joda.time.DateTime;
import settings.AppSettings;

/**
 * Navigation to the screens that may be preceded by an advert or a promotion. A paid user, and a
 * user of a NoAds test group, always goes straight on. Otherwise every third such navigation
 * first shows the next of Advert, JoinFBGroup, MandarinRetreat and JoinLingQ in turn, keeping
 * the destination in AppHelpers.pendingMessage for that screen's Continue.
 */
public final class AdNavigator {
    private static final String[] AD_SCREENS = {"Advert", "JoinFBGroup", "MandarinRetreat", "JoinLingQ"};
    // When this app session started
    public static DateTime adSession;
    public static FirebaseRemoteConfig remoteConfig;

    public static void showAdOrNavigate(String destination, NavController controller) {
        // The test group is matched by suffix, so any group name ending in NoAds skips ads. The
        // counter is not advanced for these users.
        if (AppSettings.isPro || AppHelpers.getTestGroup("Aug2022Tests").endsWith("NoAds")) {
            ScreenNavigator.navigate(destination, controller);
            return;
        }
        // Counts are kept in prefs, so the turn carries over to the next run.
        int count = PrefsStore.getInt2("AdNavigator", "Count", 0) + 1;
        PrefsStore.putInt2("AdNavigator", "Count", count);
        // Counts 1 and 2 pass straight through, and count 3 shows a screen first.
        if (count % 3 != 0) {
            ScreenNavigator.navigate(destination, controller);
            return;
        }
        AppHelpers.pendingMessage = destination;
        // Index trace: count 3 gives 0 (Advert), 6 gives 1 (JoinFBGroup), 9 gives 2, 12 gives 3
        // (JoinLingQ), and 15 gives 4 % 4 = 0, which is Advert again.
        ScreenNavigator.navigate(AD_SCREENS[(count / 3 - 1) % AD_SCREENS.length], controller);
    }
}
