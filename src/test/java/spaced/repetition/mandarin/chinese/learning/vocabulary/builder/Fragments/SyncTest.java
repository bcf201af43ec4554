/*
 * Checks cloud sync for a paid user against the Firebase sign-in and Firestore classes used in
 * tests: the Sync screen's texts in each state, Google sign-in, uploads under the user's id,
 * download into an emptied database, the sync after a finished lesson and Home's daily reminder.
 * Pro is bought through a billing broadcast, sign-in is answered through Robolectric's activity
 * result, and settle advances the looper and background work so timeouts and writes complete. The
 * signed-in users are static, so setUp and tearDown clear them; lessonSize is set to 1 so one
 * answer finishes a lesson.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import app.data.Word;
import app.model.SpacedRepetition;
import app.storage.GoogleAuthHelper;
import app.storage.PrefsStore;
import app.storage.ScreenNavigator;
import settings.AppSettings;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.AppDriver;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.Flashcard.FlashcardFragment;

/** Cloud sync for a paid user: the Sync screen's states, sign-in, upload, download, Home's reminder. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    @Before
    public void setUp() {
        AppDriver.newProcess();
        AppDriver.introSeen();
        // Both the Firebase and the helper's current user are static and would carry a sign-in
        // over from another test.
        signOut();
        // A lesson of one card lets finishedLessonSyncs reach Lesson Finished with a single tap.
        LessonSizeFragment.lessonSize = 1;
    }

    @After
    public void tearDown() {
        LessonSizeFragment.lessonSize = 25;
        AppSettings.isPro = false;
        signOut();
    }

    private static void signOut() {
        FirebaseAuth.getInstance().currentUser = null;
        GoogleAuthHelper.currentUser = null;
    }

    /** The store reports a purchase of Pro, as its broadcast does. */
    private static void purchase(MainActivity activity) {
        // The purchase arrives as the store's purchases-updated broadcast carrying JSON with the
        // app's product id; idling lets the receiver act on it.
        activity.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED")
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"" + AppSettings.ProductId + "\"}"));
        AppDriver.idle();
    }

    private static MainActivity paidOnSync() throws InterruptedException {
        MainActivity activity = AppDriver.launch();
        purchase(activity);
        AppDriver.tap(activity, "Settings");
        AppDriver.tap(activity, "Cloud Sync");
        return activity;
    }

    /** Sign in with Google; the sign-in screen answers request 9001 with the account. */
    private static void signIn(MainActivity activity, String uid) throws InterruptedException {
        AppDriver.tap(activity, "Sign in with Google");
        ShadowActivity shadow = shadowOf(activity);
        // Takes the sign-in screen the tap started; the assertion on its request code fails the
        // test if sign-in was started some other way.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(9001, request.requestCode);
        // Answers that request with an OK result carrying an account for the given uid, which
        // becomes the id the uploads are stored under.
        shadow.receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount(uid)));
        settle();
    }

    /** Lets delays (the 10 s sync timeouts too) and background work run out. */
    private static void settle() throws InterruptedException {
        // Four rounds of four seconds advance 16 seconds in all, past the 10 s timeouts, and
        // finish background tasks after each round so work started by one step can run in the
        // next.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            AppDriver.finishTasks();
        }
    }

    /** A lesson's answer for word id, through the app's own progress rules. */
    private static Word answer(int id) {
        Word word = MainActivity.database.getWordDao().getWordById(id);
        // A correct answer recorded through the app's own rules, then the day's total, so both a
        // word and a daily total are there to upload.
        SpacedRepetition.recordResult(word, true, false, MainActivity.database);
        SpacedRepetition.addDailyTotal(MainActivity.database);
        return word;
    }

    private static Map<String, Map<String, Object>> cloud(String uid, String collection) {
        // Returns the documents of user/uid/collection by document id; word documents are keyed by
        // the word's mandarin text.
        return FirebaseFirestore.getInstance().documents("user/" + uid + "/" + collection);
    }

    private static void assertShows(MainActivity activity, String... texts) {
        for (String text : texts) {
            // The message lists every text on screen, which shows what was there when an expected
            // text is missing.
            assertTrue(text + " not in " + AppDriver.texts(activity), AppDriver.texts(activity).contains(text));
        }
    }

    // Free: the Pro pitch; paid but signed out: the sign-in text and button only.
    @Test
    public void notPaidThenNotSignedInShowTheirTexts() throws InterruptedException {
        MainActivity activity = AppDriver.launch();
        AppDriver.tap(activity, "Settings");
        AppDriver.tap(activity, "Cloud Sync");
        assertShows(activity, "Sync not enabled", activity.getString(R.string.syncDescription), "Buy Pro Version");
        purchase(activity);
        // Back and Cloud Sync again make the screen redraw for the paid state.
        AppDriver.tap(activity, "Back");
        AppDriver.tap(activity, "Cloud Sync");
        assertShows(activity, "Not syncing", activity.getString(R.string.syncSignInText), "Sign in with Google");
        assertFalse(AppDriver.texts(activity).contains("Buy Pro Version"));
        assertFalse(AppDriver.texts(activity).contains("Start new session"));
    }

    // The first upload starts a session; later progress makes it "Not up to date" until Sync now.
    @Test
    public void signInStartSessionAndSyncNowUploadUnderTheUid() throws InterruptedException {
        MainActivity activity = paidOnSync();
        // The word is answered before sign-in, so the first session upload must carry progress
        // made while signed out.
        Word first = answer(5);
        signIn(activity, "uid-a");
        assertNull(AppDriver.dialog()); // "Signing in" closed
        assertShows(activity, "Not syncing", activity.getString(R.string.neverSyncedText),
                "Download previous session", "Start new session");
        AppDriver.tap(activity, "Start new session");
        settle();
        assertEquals(1L, cloud("uid-a", "words").get(first.mandarin).get("b"));
        assertEquals(1, cloud("uid-a", "dailyTotals").size());
        // The last-sync time is read from preferences, so the text must match what the upload
        // stored there.
        assertShows(activity, "1 words synced", "Up to date", "Last sync: " + PrefsStore.getString2("LastSync", "WordFirestore", ""));

        // Progress after the sync marks the screen out of date when it is reopened.
        Word second = answer(6);
        AppDriver.tap(activity, "Back");
        AppDriver.tap(activity, "Cloud Sync");
        assertShows(activity, "Not up to date", "Sync now");
        AppDriver.tap(activity, "Sync now");
        settle();
        assertEquals(1L, cloud("uid-a", "words").get(second.mandarin).get("b"));
        assertShows(activity, "2 words synced", "Up to date");
    }

    // Download brings the daily totals, then the words, back into the database.
    @Test
    public void downloadRestoresClearedProgress() throws InterruptedException {
        MainActivity activity = paidOnSync();
        Word word = answer(5);
        // Word 5 is answered twice, so the restore must bring back a count of 2.
        answer(5);
        signIn(activity, "uid-b");
        AppDriver.tap(activity, "Start new session");
        settle();

        // The same account on a device with none of this progress.
        activity.deleteDatabase("Words.db");
        // The flags are cleared as on a new device, since otherwise the app would treat this
        // device as already synced and downloaded.
        for (String flag : new String[]{"Synced", "WordsDownloaded", "DailyTotalDownloaded"}) {
            PrefsStore.putBoolean2(flag, "WordFirestore", false);
        }
        AppDriver.newProcess();
        activity = AppDriver.launch();
        // The new database starts with no progress for word 5; the cloud documents written above
        // are what the download reads.
        assertEquals(0, MainActivity.database.getWordDao().getWordById(5).correctGuesses);
        AppDriver.tap(activity, "Settings");
        AppDriver.tap(activity, "Cloud Sync");
        AppDriver.tap(activity, "Download previous session");
        settle();
        assertEquals(2, MainActivity.database.getWordDao().getWordById(5).correctGuesses);
        assertEquals(word.mandarin, MainActivity.database.getWordDao().getWordById(5).mandarin);
        // The restored latest daily total has 1 in correctGuess1, as the check expects from the
        // two answers.
        assertEquals(1, MainActivity.database.getDailyTotalDao().getLatest().correctGuess1);
        assertEquals("Successfully downloaded progress from cloud.", ShadowToast.getTextOfLatestToast());
        assertShows(activity, "Up to date");
    }

    // A one-card flashcard lesson from Home; Lesson Finished uploads the answer.
    @Test
    public void finishedLessonSyncs() throws InterruptedException {
        MainActivity activity = paidOnSync();
        signIn(activity, "uid-c");
        AppDriver.tap(activity, "Start new session");
        settle();
        AppDriver.tap(activity, "Back");
        AppDriver.tap(activity, "Home");
        AppDriver.tap(activity, "Start Lesson");
        // Start Lesson is tapped twice, once on Home and once on the screen it opens.
        AppDriver.tap(activity, "Start Lesson");
        AppDriver.tap(activity, "Continue"); // the once-only note that lesson size moved
        settle();
        FlashcardFragment card = (FlashcardFragment) AppDriver.shownScreen(activity);
        Word word = card.answerResult.word;
        // Taps the choice at answerResult.count; the upload checked below records that answer for
        // the word.
        AppDriver.tap(activity, card.answerResult.choices[card.answerResult.count]);
        settle();
        assertEquals("LessonFinished", ScreenNavigator.currentScreen);
        assertEquals(1L, cloud("uid-c", "words").get(word.mandarin).get("b"));
        // Finishing the lesson uploads at once and sets the Synced flag without a visit to the
        // Sync screen.
        assertTrue(PrefsStore.getBoolean2("Synced", "WordFirestore", false));
        assertShows(activity, "Synced with cloud");
    }

    // Each of the reminder's three buttons; a day shows it once, "Don't show again" for good.
    @Test
    public void homeRemindsAPaidUserNotSignedInOnceADay() throws InterruptedException {
        MainActivity activity = AppDriver.launch();
        purchase(activity);
        String[] buttons = {"Remind me later", "Yes, set up sync", "Don't show again"};
        for (String button : buttons) {
            // A last-shown day of -1 matches no real day, so Home treats the next visit as a new
            // day.
            PrefsStore.putInt2("SyncReminder", "LastShown", -1); // a new day
            AppDriver.tap(activity, "Settings");
            // Going to Settings and back makes Home show again, which is when the reminder is
            // checked.
            AppDriver.tap(activity, "Home");
            settle();
            List<String> texts = AppDriver.dialogTexts();
            assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList(buttons)));
            AppDriver.tapInDialog(button);
            assertNull(AppDriver.dialog());
            // Yes goes to the Sync screen and is not checked for a second showing.
            if (button.startsWith("Yes")) {
                assertEquals("Sync", ScreenNavigator.currentScreen);
                AppDriver.tap(activity, "Back");
            } else {
                AppDriver.tap(activity, "Settings");
                AppDriver.tap(activity, "Home");
                settle();
                assertNull(AppDriver.dialog()); // once a day; then never again
            }
        }
        // After "Don't show again" even a new day shows no reminder.
        PrefsStore.putInt2("SyncReminder", "LastShown", -1);
        AppDriver.tap(activity, "Settings");
        AppDriver.tap(activity, "Home");
        settle();
        assertNull(AppDriver.dialog());
    }
}
