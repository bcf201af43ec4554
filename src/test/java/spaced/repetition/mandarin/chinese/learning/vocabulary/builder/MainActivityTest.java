/*
 * Starts MainActivity as from the launcher in a fresh process and checks what its first start and
 * later starts do: which screen comes first, what setup stores, how Back behaves on Intro and on
 * Home, and how a failed Google sign-in result is reported. AppDriver.newProcess runs before each
 * test so no setup, screen or preference carries over from another test.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyvalin.androidutils.CommonFragments.IntroFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.storage.DeviceInfo;
import app.storage.PrefsStore;
import app.storage.ScreenNavigator;
import settings.AppSettings;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.HomeFragment;

/** The app's start: launched from the launcher, MainActivity sets up once and shows its first screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void newProcess() {
        AppDriver.newProcess();
    }

    // A first start shows Intro with its text, stores what setup stores, and Back there is ignored.
    @Test
    public void firstStartShowsIntroAndStoresTheSetup() throws InterruptedException {
        MainActivity activity = AppDriver.launch();

        assertTrue(AppDriver.shownScreen(activity) instanceof IntroFragment);
        assertTrue(AppDriver.texts(activity)
                .contains(activity.getString(R.string.introText)));
        // Setup stores the device id in the static AppSettings.DeviceId, which must match the one
        // read from the device.
        assertEquals(DeviceInfo.getDeviceId(activity), AppSettings.DeviceId);
        assertTrue(PrefsStore.getInt2("DaysUsed", "FirstUse", 0) > 0);
        // The database version is written by background work, so pending tasks are run before it
        // is read.
        AppDriver.finishTasks();
        assertEquals(3, PrefsStore.getInt2("DatabaseData", "Version", 0));

        // Back on Intro neither leaves the screen nor starts another activity.
        activity.onBackPressed();
        AppDriver.idle();
        assertTrue(AppDriver.shownScreen(activity) instanceof IntroFragment);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // Once the intro was seen, the start goes straight to Home and its rows; Back there, with
    // nothing to go back to, opens the launcher's home screen.
    @Test
    public void laterStartShowsHomeAndBackLeavesForTheLauncher() {
        AppDriver.introSeen();

        MainActivity activity = AppDriver.launch();

        assertTrue(AppDriver.shownScreen(activity) instanceof HomeFragment);
        assertEquals("Home", ScreenNavigator.currentScreen);
        List<String> rows = AppDriver.texts(activity);
        for (String row : new String[] {"Start Lesson", "Packs", "My Stats", "Tips", "Settings"}) {
            assertTrue(row, rows.contains(row));
        }

        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // Back from Home, with nothing to go back to, starts the launcher's home screen as a new
        // task, with NEW_TASK as its only flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
    }

    // A Google sign-in result without data is a failure with the internal-error status.
    @Test
    public void signInResultWithoutDataShowsTheErrorToast() {
        MainActivity activity = AppDriver.launch();

        // Calls the result handler directly with the sign-in request code, a cancelled result and
        // no data, as a sign-in that returned nothing.
        activity.onActivityResult(9001, Activity.RESULT_CANCELED, null);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("There was an error signing in."));
        // The error code is matched with its trailing space so that a longer code starting with 8
        // would not pass.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Error code: 8 "));
    }
}
