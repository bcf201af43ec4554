// Stand-in for org.joda.time.DateTime (Joda-Time, renamed yb.ProgressOptions): an instant in the default time zone.
package yb;

/** An instant, made at the current time. */
public final class ProgressOptions {

    /** Milliseconds since the epoch. */
    public final long millis;

    public ProgressOptions() {
        this.millis = System.currentTimeMillis();
    }

    /** The instant formatted with a Joda-Time pattern (toString(pattern)). */
    public String format(String pattern) {
        return n_2.formatMillis(millis, pattern);
    }
}
