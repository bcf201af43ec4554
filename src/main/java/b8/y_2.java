package b8;

import java.util.ArrayList;

/**
 * The day-by-day history shown in the stats table, oldest day first: the totals of familiar (b),
 * known (c) and mastered (d) words and of words to review (f), and the day labels (e).
 */
public final class y_2 {
    public final ArrayList<Integer> b = new ArrayList<Integer>();
    public final ArrayList<Integer> c = new ArrayList<Integer>();
    public final ArrayList<Integer> d = new ArrayList<Integer>();
    public final ArrayList<String> e = new ArrayList<String>();
    public final ArrayList<Integer> f = new ArrayList<Integer>();
}
