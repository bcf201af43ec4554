package spaced.repetition.mandarin.chinese.learning.vocabulary.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvalin.androidutils.CommonFragments.IntroFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.storage.DeviceInfo;
import app.storage.PrefsStore;
import app.storage.ScreenNavigator;
import settings.AppSettings;
import setup.AppSetup;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.AppDatabase;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.HomeFragment;

/** The app's start: launched from the launcher, MainActivity sets up once and shows its first screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Each test starts like a new process: the one-time setup and the screen history are static. */
    @Before
    public void newProcess() {
        MainActivity.initialized = false;
        AppSetup.initialized = false;
        AppDatabase.INSTANCE = null;
        ScreenNavigator.currentScreen = "Intro";
        ScreenNavigator.backStack = new ArrayList<String>();
    }

    private static MainActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static android.app.Fragment shownScreen(MainActivity activity) {
        android.app.Fragment host = activity.getFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private static List<String> texts(View view, List<String> found) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Waits for the start-up tasks queued on AsyncTask's serial executor. */
    private static void finishStartUpTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.execute(done::countDown);
        assertTrue(done.await(30, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A first start shows Intro with its text, stores what setup stores, and Back there is ignored.
    @Test
    public void firstStartShowsIntroAndStoresTheSetup() throws InterruptedException {
        MainActivity activity = launch();

        assertTrue(shownScreen(activity) instanceof IntroFragment);
        assertTrue(texts(shownScreen(activity).getView(), new ArrayList<String>())
                .contains(activity.getString(R.string.introText)));
        assertEquals(DeviceInfo.getDeviceId(activity), AppSettings.DeviceId);
        assertTrue(PrefsStore.getInt2("DaysUsed", "FirstUse", 0) > 0);
        finishStartUpTasks();
        assertEquals(3, PrefsStore.getInt2("DatabaseData", "Version", 0));

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownScreen(activity) instanceof IntroFragment);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // Once the intro was seen, the start goes straight to Home and its rows; Back there, with
    // nothing to go back to, opens the launcher's home screen.
    @Test
    public void laterStartShowsHomeAndBackLeavesForTheLauncher() {
        PrefsStore.prefsPrefix = AppSettings.PackageName = "spaced.repetition.mandarin.chinese.learning.vocabulary.builder";
        PrefsStore.appContext = RuntimeEnvironment.getApplication();
        PrefsStore.putBoolean2("Intro", "Viewed", true);

        MainActivity activity = launch();

        assertTrue(shownScreen(activity) instanceof HomeFragment);
        assertEquals("Home", ScreenNavigator.currentScreen);
        List<String> rows = texts(shownScreen(activity).getView(), new ArrayList<String>());
        for (String row : new String[] {"Start Lesson", "Packs", "My Stats", "Tips", "Settings"}) {
            assertTrue(row, rows.contains(row));
        }

        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
    }

    // A Google sign-in result without data is a failure with the internal-error status.
    @Test
    public void signInResultWithoutDataShowsTheErrorToast() {
        MainActivity activity = launch();

        activity.onActivityResult(9001, Activity.RESULT_CANCELED, null);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("There was an error signing in."));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Error code: 8 "));
    }
}
