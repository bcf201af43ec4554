/*
 * Five parallel lists: index i in each one refers to the same day, so callers must append to all
 * of them together to keep their sizes equal.
 */
package app.stats;

import java.util.ArrayList;

/**
 * The day-by-day history shown in the stats table, oldest day first: the totals of familiar,
 * known and mastered words and of words to review, and the day labels.
 */
public final class StatsHistory {
    public final ArrayList<Integer> familiar = new ArrayList<Integer>();
    public final ArrayList<Integer> known = new ArrayList<Integer>();
    public final ArrayList<Integer> mastered = new ArrayList<Integer>();
    public final ArrayList<String> dayLabels = new ArrayList<String>();
    public final ArrayList<Integer> toReview = new ArrayList<Integer>();
}
