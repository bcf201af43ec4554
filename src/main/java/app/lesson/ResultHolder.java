/*
 * Static handoff from a lesson to its results screen: the fields are written when the lesson ends
 * and read later, so they keep the last lesson's values until they are overwritten.
 */
package app.lesson;

import android.content.Context;

import app.data.DailyTotal;
import app.stats.Counter;

/**
 * Carries a lesson's results to the Lesson Finished screen: the daily total from before the
 * lesson, for the deltas, and the exam-mode tally.
 */
public final class ResultHolder {
    public static DailyTotal lastResult;
    public static Counter lastCounter;

    public static void saveResult(DailyTotal total, Context context) {
        lastResult = total;
    }
}
