/*
 * Drives the launched app through its menu screens with taps on visible text and checks each
 * screen's stored preferences, navigation state and drawn values. Every test starts a fresh
 * process through AppDriver.newProcess, and most reach Home through home(), which marks the intro
 * seen before launching. tap, shows and background read the current activity held in app, so
 * home() or an explicit launch must run first. Static settings that a test changes are put back in
 * tearDown because they outlive the test.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments;

import com.github.mikephil.charting.data.LineDataSet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.navigation.Navigation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import app.model.SpacedRepetition;
import app.storage.PrefsStore;
import app.storage.ScreenNavigator;
import settings.AppSettings;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.AppDriver;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.AppDatabase;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

/** The menu screens, driven from the app's start as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /**
     * Set by home() or a direct launch; tap, shows, background and spinner all read it, so it must
     * be set before any of them.
     */
    private MainActivity app;

    @Before
    public void setUp() {
        AppDriver.newProcess();
    }

    @After
    public void tearDown() {
        // Static fields keep their values into the next test in the same JVM;
        // delayedStartLeavesTheIntroAfterFiveSeconds sets delayedStart and
        // lessonSettingsChoicesAreSavedOnBack leaves lessonSize at 100, so both go back to their
        // defaults here.
        AppSettings.delayedStart = false;
        LessonSizeFragment.lessonSize = 25;
    }

    private MainActivity home() {
        // Without the intro flag the start shows Intro rather than Home, and every caller expects
        // Home.
        AppDriver.introSeen();
        return app = AppDriver.launch();
    }

    private void tap(String... texts) throws InterruptedException {
        for (String text : texts) {
            // Taps run in the given order, each after the previous one has taken effect, so
            // tap("Settings", "Colour Theme") walks two screens deep.
            AppDriver.tap(app, text);
        }
    }

    private boolean shows(String text) {
        return AppDriver.texts(app).contains(text);
    }

    private int background() {
        // Casts to ColorDrawable, so the themes must paint the decor view with a plain colour; any
        // other background fails with a ClassCastException.
        return ((ColorDrawable) app.getWindow().getDecorView().getBackground()).getColor();
    }

    private static int luma(int color) {
        // Weights the channels 299, 587 and 114 out of 1000, so the result stays in 0 to 255:
        // white gives (299 + 587 + 114) * 255 / 1000 = 255 and black gives 0.
        return (299 * android.graphics.Color.red(color) + 587 * android.graphics.Color.green(color)
                + 114 * android.graphics.Color.blue(color)) / 1000;
    }

    /** The label showing this text, blended over the window, stands out from the window. */
    private void assertReadable(String text) {
        int color = ((android.widget.TextView) AppDriver.find(app.getWindow().getDecorView(), text)).getCurrentTextColor();
        // Alpha is scaled to 0 to 1 so a partly transparent label is judged by the colour it shows
        // over the window rather than its own.
        float alpha = android.graphics.Color.alpha(color) / 255f;
        int window = luma(background());
        // The blended luma must differ from the window's by more than 100; for example opaque
        // black text on a white window gives |0 - 255| = 255 and passes, while half-transparent
        // black on white gives |127.5 - 255| = 127.5 and also passes.
        assertTrue(text, Math.abs(alpha * luma(color) + (1 - alpha) * window - window) > 100);
    }

    /** Marks 你 (HSK1) answered right five times and due, and records the day's totals. */
    private static void studyOneWord() {
        AppDatabase db = MainActivity.database;
        long now = System.currentTimeMillis();
        // Looked up by name so the test does not depend on the id the word got when the database
        // was filled.
        int ni = db.getWordDao().findByName("你").id;
        // Stores 5 with timestamps one and two minutes before now.
        db.getWordDao().updateProgress(ni, 5, now - 60000, now - 120000, now - 120000);
    }

    // Start marks the intro seen and leads to the colour theme, whose Next leads Home; Privacy Policy has its Back.
    @Test
    public void introStartGoesThroughTheColourThemeToHome() throws InterruptedException {
        app = AppDriver.launch();
        // Opens Privacy Policy first so the following Back has a screen to leave and returns to
        // Intro, where Start is then tapped.
        ScreenNavigator.navigate("Privacy Policy", Navigation.findNavController(AppDriver.shownScreen(app).getView()));
        AppDriver.idle();
        tap("Back", "Start");
        assertTrue(PrefsStore.getBoolean2("Intro", "Viewed", false));
        assertEquals(AppSettings.ColourThemeName, ScreenNavigator.currentScreen);
        assertTrue(shows("Choose Your Colour Theme"));
        tap("Next");
        assertEquals("Home", ScreenNavigator.currentScreen);
        assertFalse(PrefsStore.getBoolean2("ColourTheme", "FirstView", true));
    }

    @Test
    public void delayedStartLeavesTheIntroAfterFiveSeconds() {
        AppSettings.delayedStart = true;
        app = AppDriver.launch();
        // Robolectric's main looper does not run delayed messages until time is advanced; five
        // seconds of idling lets the delayed leave from Intro fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Home", ScreenNavigator.currentScreen);
    }

    // Home's rows open their screens; in a words-to-review group it counts the due words, and after
    // the first day it shows the custom-packs reminder once.
    @Test
    public void homeRowsLabelAndReminder() throws InterruptedException {
        AppDriver.introSeen();
        // Puts Home in the words-to-review group, which chooses the due-word welcome text checked
        // at the end.
        PrefsStore.putString2("April2022Tests", "Group", "WordsToReview");
        // A first-use day of 1 makes the app count as used on an earlier day, which the
        // custom-packs reminder needs.
        PrefsStore.putInt2("DaysUsed", "FirstUse", 1);
        home();
        // The reminder dialog appears after a delay, so the looper is advanced a second before it
        // is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppDriver.dialogTexts().toString().contains("You can now make your own word packs!"));
        AppDriver.tapInDialog("Ok");
        assertTrue(PrefsStore.getBoolean2("CustomPacksReminder", "shown", false));
        // Marks a word due only after the reminder is dismissed and before the rows are visited,
        // so returning to Home later counts it.
        studyOneWord();
        // Each pair is a Home row's label and the ScreenNavigator name its screen must report.
        String[][] rows = {{"Packs", "PackStatus"}, {"My Stats", "Stats"}, {"My Packs", "CustomPacks"},
                {"Tips", "Tips"}, {"Settings", "Settings"}};
        for (String[] row : rows) {
            tap(row[0]);
            assertEquals(row[1], ScreenNavigator.currentScreen);
            AppDriver.idle();
            // Returns to Home through the app's own navigator, since not every screen here has a
            // Back button to tap.
            ScreenNavigator.navigateAnimated("Home", Navigation.findNavController(AppDriver.shownScreen(app).getView()), true);
            // Lets Home's background work finish so the next row is tapped on a settled Home.
            AppDriver.finishTasks();
        }
        assertTrue(AppDriver.texts(app).toString(), shows("Welcome! You have 1 words to review."));
        // The reminder must not come back on the later visits to Home, since it was marked shown.
        assertEquals(null, AppDriver.dialog());
    }

    // Settings and About for the unpaid state.
    @Test
    public void settingsAndAbout() throws InterruptedException {
        home();
        tap("Settings");
        assertTrue(shows("Version 1.154"));
        assertTrue(shows("Buy Pro Version") && shows("Unlock Pro Version"));
        tap("About");
        assertTrue(shows(app.getString(spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R.string.aboutText)));
        tap("Back");
        assertEquals("Settings", ScreenNavigator.currentScreen);
        tap("Unlock Pro Version");
        assertEquals("Unlock Paid Version", ScreenNavigator.currentScreen);
        // Unlock Paid Version is left with navigateBack, then the idle lets Settings be shown
        // before Buy Pro Version is tapped.
        ScreenNavigator.navigateBack(Navigation.findNavController(AppDriver.shownScreen(app).getView()));
        AppDriver.idle();
        tap("Buy Pro Version");
        assertEquals("Buy Paid Version", ScreenNavigator.currentScreen);
    }

    // Each theme is stored, recolours the window and its labels, and is applied again at the next start.
    @Test
    public void colourThemesSwitchAndLast() throws InterruptedException {
        home();
        tap("Settings", "Colour Theme", "Dark");
        assertEquals("Dark", PrefsStore.getString2("ColourTheme", "Current", ""));
        // The window is checked with its exact opaque ARGB colour for each theme.
        assertEquals(0xff000000, background());
        assertReadable("Choose Your Colour Theme");
        tap("Red");
        assertEquals("Red", PrefsStore.getString2("ColourTheme", "Current", ""));
        assertEquals(0xff330000, background());
        assertReadable("Choose Your Colour Theme");
        tap("Light");
        assertEquals(0xffffffff, background());
        // Red is chosen last and kept through Next, so it is the theme expected after the restart
        // below.
        tap("Red", "Next", "Settings", "Colour Theme");
        assertTrue(shows("Colour Theme"));
        tap("Back");
        assertEquals("Settings", ScreenNavigator.currentScreen);

        // A new process reads the theme back from preferences, so the red background there shows
        // it was stored and applied at start.
        AppDriver.newProcess();
        home();
        assertEquals(0xff330000, background());
    }

    // Each choice screen opens on the stored choice, and Back stores the one picked and returns.
    @Test
    public void lessonSettingsChoicesAreSavedOnBack() throws InterruptedException {
        home();
        tap("Settings", "Lesson Settings");
        // Each row holds the Lesson Settings label, the preference group and key, the option to
        // tap, and the index that option must store.
        String[][] screens = {{"Lesson Size", "LessonSize", "LastSelection", "Long lesson", "3"},
                {"Card Delay", "CardDelay", "Delay", "Short", "0"},
                {"Spaced Repetition Delay", "SpacedRepetition", "Delay", "More new cards", "2"},
                {"Lesson Type", "LessonType", "LastSelection", "Self Reporting", "4"}};
        for (String[] s : screens) {
            // Stores 1 first so Back without a choice can be checked to leave the stored value
            // untouched.
            PrefsStore.putInt2(s[1], s[2], 1);
            tap(s[0], "Back");
            assertEquals(s[0], 1, PrefsStore.getInt2(s[1], s[2], -1));
            // Tapping an option only takes effect on Back, which then stores that option's index
            // and returns to Lesson Settings.
            tap(s[0], s[3], "Back");
            assertEquals(s[0], Integer.parseInt(s[4]), PrefsStore.getInt2(s[1], s[2], -1));
            assertTrue(AppDriver.shownScreen(app) instanceof LessonSettingsFragment);
        }
        // "Long lesson" stored index 3 above, and the static lesson size follows that choice.
        assertEquals(100, LessonSizeFragment.lessonSize);
        tap("New Words", "Only if no words to review", "Back", "Exam Mode", "Exam mode on", "Back");
        assertFalse(PrefsStore.getBoolean2("NewWords", "Always", true));
        assertTrue(ExamModeFragment.isExamModeOn());
        // Opening both screens again and leaving with Back must keep the choices made just before.
        tap("New Words", "Back", "Exam Mode", "Back");
        assertFalse(PrefsStore.getBoolean2("NewWords", "Always", true));
        assertTrue(ExamModeFragment.isExamModeOn());
        tap("Back");
        assertEquals("Settings", ScreenNavigator.currentScreen);
    }

    // Packs status draws each pack's familiar, known and mastered shares; its colour key opens on a tap.
    @Test
    public void packsStatusBars() throws InterruptedException {
        home();
        studyOneWord();
        tap("Packs");
        // The HSK1 label and its bar group share a parent row, with the bars as that row's last
        // child.
        ViewGroup row = (ViewGroup) AppDriver.find(app.getWindow().getDecorView(), "HSK1").getParent();
        ViewGroup bars = (ViewGroup) row.getChildAt(row.getChildCount() - 1);
        // The first child is the full-width track; the others are drawn as shares of it.
        int full = bars.getChildAt(0).getLayoutParams().width;
        // The one studied word makes the familiar and known bars equal, each a twelfth of the
        // track: a 600-pixel track gives (int) (600 / 12f) = 50.
        assertEquals((int) (full / 12f), bars.getChildAt(1).getLayoutParams().width);
        assertEquals((int) (full / 12f), bars.getChildAt(2).getLayoutParams().width);
        // The mastered bar stays at zero width for this word.
        assertEquals(0, bars.getChildAt(3).getLayoutParams().width);
        assertFalse(shows("Familiar words:"));
        tap("Click to show key");
        assertTrue(shows("Familiar words:") && shows("Click to hide key"));
    }

    // My Stats: the chart's series over the chosen period, then the table of totals or of changes per day.
    @Test
    public void statsChartAndTable() throws InterruptedException {
        home();
        studyOneWord();
        // Records today's totals so the chart's last point and the table have a day to show.
        SpacedRepetition.addDailyTotal(MainActivity.database);
        tap("My Stats");
        StatsFragment stats = (StatsFragment) AppDriver.shownScreen(app);
        // The starting period shows eight points, the last of them today's single familiar word.
        assertEquals(8, familiar(stats).entries.size());
        assertEquals(1f, familiar(stats).entries.get(7).y, 0f);
        // Spinners are counted in view-tree order, so these indices depend on the Stats layout
        // keeping its spinners where they are.
        select(2, 2);
        assertEquals(31, familiar(stats).entries.size());
        select(0, 1);
        List<String> texts = AppDriver.texts(app);
        int at = texts.indexOf("Mastered");
        // The three values after "Mastered" are read two texts further on; the totals table shows
        // 1, 1 and 0.
        assertEquals("[1, 1, 0]", texts.subList(at + 2, at + 5).toString());
        // The same positions then hold the changes per day, written with a sign.
        select(1, 1);
        texts = AppDriver.texts(app);
        assertEquals("[+1, +1, 0]", texts.subList(at + 2, at + 5).toString());
    }

    private static LineDataSet familiar(StatsFragment stats) {
        // Series 0 of the chart is the one these tests treat as familiar words; the cast fails if
        // the chart holds another kind of data set.
        return (LineDataSet) stats.chartView.chart.mData.dataSets.get(0);
    }

    private void select(int spinner, int position) throws InterruptedException {
        // The false argument selects without animation; idling and finishing tasks then let the
        // listener redraw the chart and table.
        spinner(spinner).setSelection(position, false);
        AppDriver.idle();
        AppDriver.finishTasks();
    }

    private Spinner spinner(int n) {
        List<View> found = new java.util.ArrayList<>();
        collect(app.getWindow().getDecorView(), found);
        // Throws IndexOutOfBoundsException when the screen has n or fewer spinners.
        return (Spinner) found.get(n);
    }

    private static void collect(View v, List<View> found) {
        // A spinner's children are not searched, so only the spinners themselves are collected.
        if (v instanceof Spinner) {
            found.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), found);
            }
        }
    }

    // Tips fills each band by the score within it, never past the band's end.
    @Test
    public void tipsBands() throws InterruptedException {
        home();
        // A daily total of 1200 is inserted as today's score; the tips bands are measured from it.
        MainActivity.database.getDailyTotalDao().insertUnsynced(99999, 0, 1200, 0, 0);
        tap("Tips");
        int[] widths = new int[3];
        int full = 0;
        String[] bands = {"0 - 500 Words", "500 - 1,000 Words", "1,000 - 2,500 Words"};
        for (int i = 0; i < 3; i++) {
            // Each band's label shares a parent with its bar, the bar being the row's first child,
            // its track at index 0 and its fill at index 1.
            ViewGroup row = (ViewGroup) AppDriver.find(app.getWindow().getDecorView(), bands[i]).getParent();
            ViewGroup bar = (ViewGroup) row.getChildAt(0);
            full = bar.getChildAt(0).getLayoutParams().width;
            widths[i] = bar.getChildAt(1).getLayoutParams().width;
        }
        // 1200 passes the ends of the first two bands, and their fills stop at the full track
        // width instead of growing past it.
        assertEquals(full, widths[0]);
        assertEquals(full, widths[1]);
        // Inside the 1,000 to 2,500 band the score is 200 of 1500 words, so a 300-pixel track
        // fills (int) (200f / 1500 * 300) = 40.
        assertEquals((int) (200f / 1500 * full), widths[2]);
    }
}
