/*
 * Keeps the app's analytics and a few UI helpers as static state shared with other classes. Events
 * go through logEvent to the shared FirebaseAnalytics instance, which must be assigned before
 * logEvent runs with disabled set to false and before onIntroViewed is called. Errors and messages
 * go to the Crashlytics singleton whatever disabled says. The activity field must be set before
 * showPrompt posts its task, because the task is built from it. The theme and list helpers only
 * read or write fields and arguments and keep no state of their own.
 */
package analytics;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

import app.bridge.UiTaskRunnable;
import app.experiment.AppHelpers;
import app.signing.ApkSignatureVerifier;
import app.util.SupportUtils;
import org.joda.time.DateTime;

/**
 * The app's analytics: events to Firebase Analytics (unless disabled), errors and messages to
 * Crashlytics, screen timing, the rating prompt trigger, and small list and text helpers.
 */
public final class Analytics {
    public static FirebaseAnalytics firebaseAnalytics;
    // Set at start: true unless the user opted in and is not a test user
    public static boolean disabled = true;
    public static DateTime screenStartTime;
    // Longest time in seconds measured from screenStartTime at a navigation
    public static int longestScreenTime;
    // The rating prompt may be offered after answers (see shouldShowPrompt)
    public static boolean promptEnabled = true;
    // The activity showing the screens: the prompt's dialog and its store link need one
    public static android.app.Activity activity;

    /**
     * When disabled, this returns before touching firebaseAnalytics, so the instance may still be
     * null then. A null value sends the event with an empty parameter bundle.
     */
    public static void logEvent(String event, String value) {
        if (disabled) {
            return;
        }
        Bundle params = new Bundle();
        if (value != null) {
            params.putString("value", value);
        }
        firebaseAnalytics.logEvent(event, params);
    }

    public static void logException(Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    /**
     * Wrapping the message in a new Exception lets Crashlytics record it as a non-fatal whose
     * stack trace starts at this call.
     */
    public static void logError(String message) {
        FirebaseCrashlytics.getInstance().recordException(new Exception(message));
    }

    public static void logMessage(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    // Events are handed to Firebase as they happen, so nothing is held back here.
    public static void flushEvents() {
    }

    // The intro was seen (now or on an earlier run); kept as a user property.
    public static void onIntroViewed() {
        // Unlike logEvent, this does not check disabled, so firebaseAnalytics must be set even
        // when events are turned off.
        firebaseAnalytics.setUserProperty("intro_viewed", "true");
    }

    // The name a screen key is reported under in screen_view events
    public static String screenName(String key) {
        return key;
    }

    public static boolean contains(ArrayList<String> list, String item) {
        return list.contains(item);
    }

    /**
     * Back is ignored on a screen that has no action registered in the given (forward) map: the
     * Intro screen, which is only ever left forward by its Start button.
     */
    public static boolean shouldIgnoreBack(HashMap actions, String screen) {
        // Only the key set is checked: a key mapped to null still counts as registered, and a null
        // screen is looked up like any other key.
        return !actions.containsKey(screen);
    }

    /**
     * True once the user has given 30 correct answers, at least three times as many as wrong
     * ones. The prompt itself still keeps to its own once-a-day and launch rules.
     */
    public static boolean shouldShowPrompt(int correct, int incorrect) {
        // Example: 30 correct and 10 wrong passes (30 ≥ 30). 30 correct and 11 wrong fails, since
        // 3 × 11 = 33. 29 correct and none wrong fails the first test.
        return correct >= 30 && correct >= 3 * incorrect;
    }

    // Offers the rating prompt on the UI thread.
    public static void showPrompt() {
        // Posting to the main looper lets this be called from any thread. The activity is read now
        // and passed to UiTaskRunnable kind 4, which runs later on the main thread.
        new Handler(Looper.getMainLooper()).post(new UiTaskRunnable(activity, 4));
    }

    // The red colour theme: the dark palette with red accents, a dark red window and light text.
    public static void applyRedTheme() {
        // The dark palette is applied first, so any of the fields below that it also sets end up
        // with the red value written after it.
        AppHelpers.applyDarkColors();
        // Colours are ARGB ints: the top byte is alpha, so 0xcc here is about 80% opaque and 0xff
        // is fully opaque.
        SupportUtils.MUTED_TINT = 0xcc993333;
        SupportUtils.BORDER_TINT = 0xbb883333;
        SupportUtils.ACCENT_SEED = 0xcc662222;
        SupportUtils.YELLOW_TINT = 0xff220000;
        ApkSignatureVerifier.accentColorLight = 0xdd992222;
        ApkSignatureVerifier.accentColorDark = 0xff1a0000;
        ApkSignatureVerifier.surfaceColor = 0xff551515;
        ApkSignatureVerifier.gridColorDark = 0xffffcccc;
        ApkSignatureVerifier.gridColorLight = 0xffffbbbb;
        ApkSignatureVerifier.blackColor = 0xff330000;
    }

    public static String join(String separator, Object[] items) {
        return TextUtils.join(separator, items);
    }

    /**
     * Each item is turned into text with toString and the separator goes only between neighbours;
     * for example ", " with 1 and 2 gives "1, 2".
     */
    public static String join(String separator, Iterable items) {
        return TextUtils.join(separator, items);
    }

    public static int[] toIntArray(List<Integer> values) {
        // Each Integer is unboxed on copy, so a null element throws NullPointerException; the
        // array always has the list's size.
        int[] result = new int[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    // Each item passed through the transform, in order
    public static List<?> map(List<?> items, Function<Object, Object> transform) {
        // The result is a new list sized to the input, and the input is not changed. The transform
        // is called once per item, in iteration order.
        ArrayList<Object> result = new ArrayList<>(items.size());
        for (Object item : items) {
            result.add(transform.apply(item));
        }
        return result;
    }
}
