/*
 * Drives the app on Robolectric through AppDriver and checks the pay, advert and rating flows by
 * what they visibly change: the screen name in ScreenNavigator.currentScreen, the static
 * AppSettings.isPro flag, and values in PrefsStore. Each test starts from a fresh driver process
 * with the intro seen, launches MainActivity and taps views by their text, calling AppDriver.idle
 * before it checks effects that are not immediate. Several tests first write PrefsStore keys (test
 * group, AdNavigator count, answer counts) to put the app into the state under test. Because isPro
 * is static, it is reset after each test.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.ads.AdNavigator;
import app.data.Word;
import app.model.SpacedRepetition;
import app.storage.PrefsStore;
import app.storage.ScreenNavigator;
import settings.AppSettings;

/** Buy and Unlock Pro, the Advert and promotion screens AdNavigator puts first, the rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class ProAndAdsTest {
    /**
     * Compared as one whole entry of the screen's texts, so it must match the app's message word
     * for word.
     */
    private static final String NO_STORE = "You can't buy the pro version at the moment. This may be because you aren't connected to the internet or you aren't signed in to your google account or you don't have a valid card registered with your google account.";

    /**
     * Every test begins from AppDriver's fresh process with the intro marked seen, so launch lands
     * on Home; the purchase test shows that stored preferences outlive newProcess.
     */
    @Before
    public void setUp() {
        AppDriver.newProcess();
        AppDriver.introSeen();
    }

    /**
     * isPro is static, so a test that makes the user paid would otherwise leave the next test
     * running as a paid user, with no Buy row and no adverts.
     */
    @After
    public void tearDown() {
        AppSettings.isPro = false;
    }

    /**
     * With no store to buy from, the Buy screen shows only the no-store message and Continue and
     * never a price; Continue returns to Settings.
     */
    @Test
    public void buyWithoutStoreShowsItsTextAndContinue() throws Exception {
        MainActivity activity = AppDriver.launch();
        AppDriver.tap(activity, "Settings");
        AppDriver.tap(activity, "Buy Pro Version");
        assertEquals("Buy Paid Version", ScreenNavigator.currentScreen);
        assertTrue(AppDriver.texts(activity).containsAll(Arrays.asList(NO_STORE, "Continue")));
        // The price button's text goes on after "Buy now for", so this searches the joined text
        // instead of matching whole entries.
        assertFalse(AppDriver.texts(activity).toString().contains("Buy now for"));
        AppDriver.tap(activity, "Continue");
        assertEquals("Settings", ScreenNavigator.currentScreen);
    }

    // The store's purchase broadcast, sent by the test, is the only way the stand-in reports one.
    @Test
    public void purchaseGrantsProAndALaterStartReadsIt() throws Exception {
        MainActivity activity = AppDriver.launch();
        // One purchase of the app's own product id in the store's JSON form: purchaseState 0 means
        // purchased, and acknowledged true means no acknowledgement is still owed.
        ArrayList<String> purchases = new ArrayList<>(Arrays.asList("{\"productId\":\"" + AppSettings.ProductId
                + "\",\"purchaseState\":0,\"acknowledged\":true,\"purchaseToken\":\"token\"}"));
        // The billing purchases-updated broadcast; RESPONSE_CODE 0 is the billing OK code.
        activity.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED")
                .putExtra("RESPONSE_CODE", 0).putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", purchases));
        AppDriver.idle();
        assertTrue(AppSettings.isPro);
        // Both the in-memory flag and the stored Purchased flag are set, and only the stored one
        // can survive a restart.
        assertTrue(PrefsStore.getBoolean2(AppSettings.ProductId, "Purchased", false));

        // Clearing the static flag first means the true value read after relaunch can come only
        // from the stored purchase.
        AppSettings.isPro = false;
        AppDriver.newProcess();
        activity = AppDriver.launch();
        assertTrue(AppSettings.isPro);
        AppDriver.tap(activity, "Settings");
        // A paid user's Settings no longer offers the Buy row.
        assertFalse(AppDriver.texts(activity).contains("Buy Pro Version"));
    }

    @Test
    public void unlockShowsAndCopiesTheDeviceIdAndRefusesWrongAndEmptyCodes() throws Exception {
        MainActivity activity = AppDriver.launch();
        AppDriver.tap(activity, "Settings");
        AppDriver.tap(activity, "Unlock Pro Version");
        String deviceId = AppSettings.DeviceId;
        // The device id appears as its own text; tapping it copies the id and shows a toast.
        AppDriver.tap(activity, deviceId);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(deviceId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Device Id copied to clipboard.", ShadowToast.getTextOfLatestToast());

        // An empty code and a wrong one are refused the same way: a toast, no pro state in memory
        // or in storage, and no move off the Unlock screen.
        for (String code : new String[]{"", "1234abcd"}) {
            // Index 1 is the second text field the driver finds on this screen, so it must follow
            // any change in the screen's field order.
            AppDriver.fields(activity).get(1).setText(code);
            // The button here reads "pro version" in lower case, unlike the Settings row tapped
            // earlier.
            AppDriver.tap(activity, "Unlock pro version");
            assertEquals("Incorrect unlock code", ShadowToast.getTextOfLatestToast());
            assertFalse(AppSettings.isPro);
            assertFalse(PrefsStore.getBoolean2(AppSettings.ProductId, "Purchased", false));
            assertEquals("Unlock Paid Version", ScreenNavigator.currentScreen);
        }
    }

    // Home's Start Lesson asks AdNavigator; a free user of a NoAds test group (the driver's) goes
    // straight to pack selection every time.
    @Test
    public void noAdsGroupReachesPackSelectionWithoutAdverts() throws Exception {
        MainActivity activity = AppDriver.launch();
        // Three starts matter: in the Control group the third gated navigation shows an Advert
        // (see adNavigatorTurnsAndPaidUsers), so reaching SelectPacks all three times shows that
        // this group skips the turn.
        for (int i = 0; i < 3; i++) {
            AppDriver.tap(activity, "Start Lesson");
            assertEquals("SelectPacks", ScreenNavigator.currentScreen);
            // Back to Home so the next pass can tap Start Lesson again.
            activity.onBackPressed();
            AppDriver.idle();
        }
    }

    // A promotion kept for Lesson Finished continues to it, and its Home row goes Home.
    @Test
    public void lessonFinishedHomeAfterAPromotionGoesHome() throws Exception {
        MainActivity activity = AppDriver.launch();
        // Moves the user out of the driver's NoAds group so that promotions apply.
        PrefsStore.putString2("Aug2022Tests", "Group", "Control");
        // With a stored count of 5 the next call is the sixth gated navigation. In the turns test,
        // calls 3 and 6 show the first and second screens, so this call gives JoinFBGroup.
        PrefsStore.putInt2("AdNavigator", "Count", 5);
        // Called directly rather than by finishing a lesson, with LessonFinished as the
        // destination that Continue later reaches.
        AdNavigator.showAdOrNavigate("LessonFinished", Navigation.findNavController(activity, R.id.nav_host_fragment));
        AppDriver.idle();
        assertEquals("JoinFBGroup", ScreenNavigator.currentScreen);
        AppDriver.tap(activity, "Continue");
        assertEquals("LessonFinished", ScreenNavigator.currentScreen);
        AppDriver.tap(activity, "Home");
        assertEquals("Home", ScreenNavigator.currentScreen);
    }

    // Every third gated navigation of a free user shows the next of the four screens, each
    // Continue going to the kept destination; a paid user always goes straight on.
    @Test
    public void adNavigatorTurnsAndPaidUsers() throws Exception {
        MainActivity activity = AppDriver.launch();
        PrefsStore.putString2("Aug2022Tests", "Group", "Control");
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Twelve calls give four turns, on calls 3, 6, 9 and 12, and these are the four screens in
        // the order they come.
        for (String screen : new String[]{"Advert", "JoinFBGroup", "MandarinRetreat", "JoinLingQ"}) {
            // The turn falls on the third call, which asks for Tips, so Continue must lead to Tips
            // and not back to About, the screen the promotion covered.
            for (String destination : new String[]{"Tips", "About", "Tips"}) {
                AdNavigator.showAdOrNavigate(destination, nav);
                AppDriver.idle();
            }
            assertEquals(screen, ScreenNavigator.currentScreen);
            AppDriver.tap(activity, "Continue");
            assertEquals("Tips", ScreenNavigator.currentScreen);
        }
        // Calls 13 to 15 follow, and the fifteenth would be a turn for a free user; each landing
        // on its own destination shows that paid users skip the screens.
        AppSettings.isPro = true;
        for (String destination : new String[]{"About", "Tips", "About"}) {
            AdNavigator.showAdOrNavigate(destination, nav);
            AppDriver.idle();
            assertEquals(destination, ScreenNavigator.currentScreen);
        }
    }

    // The answer that brings the stored counts to the threshold offers the prompt (after 5
    // launches and 3 days); each of its three answers closes it. With no app for the store link,
    // Rate leaves it open and the choice unsaved.
    @Test
    public void ratingPromptFromTheAnswerCountsAndItsThreeAnswers() throws Exception {
        AppDriver.launch();
        // Meets the launch and age conditions: 5 launches, and a first launch 4 × 24 × 3600 × 1000
        // = 345,600,000 ms (four days) ago, past the three days.
        PrefsStore.putLong2("launchCount", 5);
        PrefsStore.putLong2("date_firstlaunch", System.currentTimeMillis() - 4 * 24 * 3600 * 1000L);
        String[] answers = {"Remind me later", "No, thanks", "Rate " + AppSettings.appName};
        for (String answer : answers) {
            answerPrompt(answer);
            assertFalse(prompted());
            // Remind me later leaves the prompt allowed to return; the other two answers store
            // dontshowagain as true.
            assertEquals(!answer.equals("Remind me later"), PrefsStore.getBoolean2("AppRater", "dontshowagain", false));
        }
        // Only the Rate answer, the last in the loop, started an activity, so the next started
        // activity is its store link.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + AppSettings.PackageName, store.getDataString());
        // From here Robolectric throws ActivityNotFoundException when nothing resolves an intent,
        // which is how the test makes the store app absent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        answerPrompt("Rate " + AppSettings.appName);
        // Rate could not open the store, so the prompt stays up and nothing is saved.
        assertTrue(prompted());
        assertFalse(PrefsStore.getBoolean2("AppRater", "dontshowagain", false));
    }

    /**
     * Makes the prompt due from answers alone: it clears the don't-show flag, sets LastShown to -1
     * and puts the counts at 28 correct and 0 incorrect. From there the first recorded answer does
     * not bring up the prompt and the second does. The caller must already have met the launch and
     * date conditions.
     */
    private static void answerPrompt(String answer) {
        PrefsStore.putBoolean2("AppRater", "dontshowagain", false);
        PrefsStore.putInt2("AppRater", "LastShown", -1);
        PrefsStore.putInt2("Answers", "Correct", 28);
        PrefsStore.putInt2("Answers", "Incorrect", 0);
        SpacedRepetition.recordResult(new Word(), true, false, MainActivity.database);
        AppDriver.idle();
        assertFalse(prompted());
        SpacedRepetition.recordResult(new Word(), true, false, MainActivity.database);
        AppDriver.idle();
        assertTrue(prompted());
        // The title also reads "Rate <app>", so the answer is looked up in the content only.
        View button = AppDriver.find(AppDriver.dialog().findViewById(android.R.id.content), answer);
        // The text found may be a label inside the clickable view, so this climbs to the nearest
        // ancestor that has a click listener.
        while (!button.hasOnClickListeners()) {
            button = (View) button.getParent();
        }
        button.performClick();
        AppDriver.idle();
    }

    /**
     * True only while an open dialog holds the rating prompt's phrase, so any other dialog does
     * not count.
     */
    private static boolean prompted() {
        return AppDriver.dialog() != null && AppDriver.dialogTexts().toString().contains("please take a moment to rate it");
    }
}
