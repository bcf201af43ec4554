/*
 * Robolectric tests on the stored usage data. Before each test, setup sets the prefs prefix and
 * context, turns the all-tests override off and turns analytics on. The first test traces the day
 * counters and the group draw from a first use. The second checks, row by row, which pairs of
 * stored groups switch on the words-to-review features.
 */
package app.experiment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.Analytics;
import app.storage.PrefsStore;
import settings.AppSettings;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.MutableDateTime;

/** Daily usage, test groups and the colour themes, as the screens read them. */
@RunWith(RobolectricTestRunner.class)
public class AppHelpersTest {

    @Before
    public void prefs() {
        PrefsStore.prefsPrefix = "spaced.repetition.mandarin.chinese.learning.vocabulary.builder";
        PrefsStore.appContext = RuntimeEnvironment.getApplication();
        // Off, so each group check depends only on the stored groups until the second test turns
        // it on.
        AppSettings.allTestsEnabled = false;
        Analytics.disabled = false;
        Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Whole days since the epoch, which is the unit the test expects the stored FirstUse and
     * LastUsed days in.
     */
    private static int today() {
        MutableDateTime epoch = new MutableDateTime();
        epoch.setDate(0L);
        return Days.daysBetween(epoch, new DateTime()).getDays();
    }

    // First use records the day and draws a test group; days since first use count from that day.
    @Test
    public void firstUseRecordsDayAndGroup() {
        // Before any use, the day count is 0 and no group has been drawn.
        assertEquals(0, AppHelpers.getDaysSinceFirstUse());
        assertEquals("", AppHelpers.getTestGroup("Aug2022Tests"));

        AppHelpers.recordDailyUsage();
        assertEquals(today(), PrefsStore.getInt2("DaysUsed", "FirstUse", 0));
        assertEquals(today(), PrefsStore.getInt2("DaysUsed", "LastUsed", 0));
        assertTrue(Arrays.asList(AppHelpers.TEST_GROUP_NAMES).contains(AppHelpers.getTestGroup("Aug2022Tests")));
        assertEquals(0, AppHelpers.getDaysSinceFirstUse());

        // Moving FirstUse back seven days is enough for the count to read 7.
        PrefsStore.putInt2("DaysUsed", "FirstUse", today() - 7);
        assertEquals(7, AppHelpers.getDaysSinceFirstUse());
        // With LastUsed set to yesterday, the next record falls on a new day; the test expects
        // Used to read 7 and FirstUse to stay where it was.
        PrefsStore.putInt2("DaysUsed", "LastUsed", today() - 1);
        AppHelpers.recordDailyUsage();
        assertEquals(7, PrefsStore.getInt2("DaysUsed", "Used", 0));
        assertEquals(today() - 7, PrefsStore.getInt2("DaysUsed", "FirstUse", 0));
    }

    // Words to review and the new pack selection are on only for their groups (or all tests).
    @Test
    public void wordsToReviewGroups() {
        // The columns are the group under the first key, the group under the second key, the
        // expected isWtrEnabled and the expected isWtrNewSelectPacksGroup; for example, Control
        // with Both under the second key turns on words to review but not the new pack selection.
        String[][] cases = {
            {"WordsToReviewLess", "", "true", "false"},
            {"WTRNewSelectPacks", "", "true", "true"},
            {"WTRNewSelectPacksNoAds", "", "false", "false"},
            {"Control", "Both", "true", "false"},
            {"Control", "", "false", "false"},
        };
        for (String[] c : cases) {
            PrefsStore.putString2("Aug2022Tests", "Group", c[0]);
            PrefsStore.putString2("April2022Tests", "Group", c[1]);
            assertEquals(c[0] + "/" + c[1], Boolean.parseBoolean(c[2]), AppHelpers.isWtrEnabled());
            assertEquals(c[0], Boolean.parseBoolean(c[3]), AppHelpers.isWtrNewSelectPacksGroup());
        }
        // The override turns on both features even though the last row's Control and empty second
        // group are still stored.
        AppSettings.allTestsEnabled = true;
        assertTrue(AppHelpers.isWtrEnabled());
        assertTrue(AppHelpers.isWtrNewSelectPacksGroup());
    }
}
