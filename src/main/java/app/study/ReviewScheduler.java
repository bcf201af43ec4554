/*
 * Holds scheduling helpers: a background save of a word's answer, two interval curves built on one
 * clamped linear interpolation, and a short delayed post of a message.
 */
package app.study;

import android.os.AsyncTask;
import android.os.Handler;

import app.data.Word;

import app.tasks.Callback;

public final class ReviewScheduler {
    public static void saveWordAsync(Word word, boolean correct, boolean studied) {
        // The save runs through AsyncTask.execute on a background thread, so it may finish after
        // the caller has moved on.
        AsyncTask.execute(new WordSaveRunnable(word, correct, studied));
    }

    public static int lowerInterval(int interval) {
        // Falls from 60 at or below 6 to 30 at or above 12; for example, 9 gives 60 - 3/6 * 30 =
        // 45.
        return interpolate(6, 12, 30, 60, interval);
    }

    public static int upperInterval(int interval) {
        // Falls from 26 at or below 22 to 19 at or above 60; for example, 41 gives 26 - 19/38 * 7
        // = 22.5, which the cast cuts to 22.
        return interpolate(22, 60, 19, 26, interval);
    }

    /** Linear interpolation from maxValue at {@code lower} down to minValue at {@code upper}, clamped at both ends. */
    public static int interpolate(int lower, int upper, int minValue, int maxValue, int requested) {
        if (requested <= lower) {
            return maxValue;
        }
        if (requested >= upper) {
            return minValue;
        }
        // The cast truncates toward zero rather than rounding.
        return (int) (maxValue - ((double) requested - lower) / (upper - lower) * (maxValue - minValue));
    }

    public static void showDelayedMessage(String message, boolean useLongDelay) {
        // new Handler() uses the calling thread's Looper, so this must be called on a thread that
        // has one; the message is posted after 250 ms or 1 ms.
        new Handler().postDelayed(new Callback(message, 4), useLongDelay ? 250L : 1L);
    }
}
