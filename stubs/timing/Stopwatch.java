// Stand-in for org.joda.time.Seconds (Joda-Time, renamed timing.Stopwatch): a whole number of seconds.
package timing;

import yb.ProgressOptions;

/** A number of seconds between two instants. */
public final class Stopwatch {

    /** The number of seconds. */
    public final int value;

    private Stopwatch(int seconds) {
        this.value = seconds;
    }

    /** The whole seconds from start to end (secondsBetween). */
    public static Stopwatch between(ProgressOptions start, ProgressOptions end) {
        return new Stopwatch((int) ((end.millis - start.millis) / 1000L));
    }
}
