/*
 * Test helper for the Robolectric tests. newProcess clears the static state that a real restart
 * would lose, and launch starts MainActivity from the launcher intent. The finders walk the view
 * tree of the window or of the latest dialog, skipping hidden subtrees. tap clicks the nearest
 * clickable ancestor of a text and then drains both the main looper and the AsyncTask queue, so
 * the test sees the settled screen.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.experiment.AppHelpers;
import app.storage.PrefsStore;
import app.storage.ScreenNavigator;
import settings.AppSettings;
import setup.AppSetup;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.AppDatabase;

/** Drives the app as a user would: starts it from the launcher, reads and taps the shown screen. */
public final class AppDriver {

    private AppDriver() {
    }

    /** Each test starts like a new process: the one-time setup and the screen history are static. */
    public static void newProcess() {
        // Without these resets, statics left by an earlier test in the same JVM would skip the
        // one-time setup and keep the old database, screen and history.
        MainActivity.initialized = false;
        AppSetup.initialized = false;
        AppDatabase.INSTANCE = null;
        ScreenNavigator.currentScreen = "Intro";
        ScreenNavigator.backStack = new ArrayList<String>();
        AppSettings.allTestsEnabled = false;
        AppHelpers.pendingMessage = null;
        // The chained assignment gives the prefs prefix and AppSettings.PackageName the same
        // value.
        PrefsStore.prefsPrefix = AppSettings.PackageName = "spaced.repetition.mandarin.chinese.learning.vocabulary.builder";
        PrefsStore.appContext = RuntimeEnvironment.getApplication();
    }

    /** Marks the intro seen, so that the next start goes to Home. */
    public static void introSeen() {
        PrefsStore.putBoolean2("Intro", "Viewed", true);
    }

    /**
     * Starts the app. A first start draws the user's test group at random; tests take the group that
     * most users get, unless they set another one after the start.
     */
    public static MainActivity launch() {
        // Read before the start, because the start itself may record the first use.
        boolean firstUse = PrefsStore.getInt2("DaysUsed", "FirstUse", 0) == 0;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        if (firstUse) {
            // Written after setup, so it replaces the randomly drawn group.
            PrefsStore.putString2("Aug2022Tests", "Group", "WTRNewSelectPacksNoAds");
        }
        // Runs what the start posted to the main thread.
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the tasks queued on AsyncTask's serial executor, then runs what they posted. */
    public static void finishTasks() throws InterruptedException {
        // The executor is serial, so the latch task runs only after every task queued before it;
        // idle then runs what those tasks posted to the main thread. Three rounds cover tasks that
        // queue further work up to that depth.
        for (int i = 0; i < 3; i++) {
            CountDownLatch done = new CountDownLatch(1);
            AsyncTask.execute(done::countDown);
            // The 30-second limit turns a stuck task into a failed assertion instead of a hung
            // test.
            assertTrue(done.await(30, TimeUnit.SECONDS));
            idle();
        }
    }

    public static android.app.Fragment shownScreen(MainActivity activity) {
        // The screens live in the host's child fragment manager, under the same id.
        android.app.Fragment host = activity.getFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** The visible texts of the shown screen, in layout order. */
    public static List<String> texts(MainActivity activity) {
        return texts(activity.getWindow().getDecorView(), new ArrayList<String>());
    }

    private static List<String> texts(View view, List<String> found) {
        // An invisible or gone view hides its whole subtree, so nothing below it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        // Pre-order: a view's own text comes before its children's; buttons and edit fields count
        // because they are TextViews.
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The visible view showing exactly this text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // An exact, case-sensitive match on the whole text; the first match in pre-order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing this text (or its nearest clickable parent) and lets the screen settle. */
    public static void tap(MainActivity activity, String text) throws InterruptedException {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The dialog shown last (none dismissed since), or null. */
    public static android.app.Dialog dialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // A latest dialog that has been dismissed counts as none; the dialog helpers below need
        // one that is showing.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public static List<String> dialogTexts() {
        return texts(dialog().getWindow().getDecorView(), new ArrayList<String>());
    }

    public static void tapInDialog(String text) throws InterruptedException {
        tap(dialog().getWindow().getDecorView(), text);
    }

    /** Types text into the n-th (from 0) visible text field of the dialog shown last. */
    public static void typeInDialog(int n, String text) {
        List<android.widget.EditText> fields = new ArrayList<>();
        collect(dialog().getWindow().getDecorView(), fields);
        // setText changes the field directly; no key events are sent.
        fields.get(n).setText(text);
    }

    /** The text fields of the shown screen, in layout order. */
    public static List<android.widget.EditText> fields(MainActivity activity) {
        List<android.widget.EditText> fields = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), fields);
        return fields;
    }

    private static void collect(View view, List<android.widget.EditText> fields) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.EditText) {
            fields.add((android.widget.EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), fields);
            }
        }
    }

    private static void tap(View root, String text) throws InterruptedException {
        View view = find(root, text);
        // The failure message lists the visible texts, so a missing label shows what was on
        // screen.
        assertTrue("no \"" + text + "\" in " + texts(root, new ArrayList<String>()), view != null);
        // Climbs until a view has a click listener or its parent is no longer a View, as at the
        // window root, and then clicks that view.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
        // Drains both, because a click may post main-thread work that queues background tasks, and
        // the other way round.
        finishTasks();
    }
}
