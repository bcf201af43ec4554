// Stand-in for org.joda.time.Days (Joda-Time, renamed yb.ProgressReader): a whole number of days.
package yb;

import java.time.Instant;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

/** A number of days between two instants. */
public final class ProgressReader {

    /** The number of days. */
    public final int p;

    private ProgressReader(int days) {
        this.p = days;
    }

    /** The whole days from start to end in local time (daysBetween). */
    public static ProgressReader v(n_2 start, ProgressOptions end) {
        ZoneId zone = ZoneId.systemDefault();
        long days = ChronoUnit.DAYS.between(Instant.ofEpochMilli(start.p).atZone(zone),
                Instant.ofEpochMilli(end.millis).atZone(zone));
        return new ProgressReader((int) days);
    }
}
