// Stand-in for org.joda.time.MutableDateTime (Joda-Time, renamed yb.n_2): a settable instant in the default time zone.
package yb;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.Locale;

/** An instant that can be changed, made at the current time. */
public final class n_2 {

    /** Milliseconds since the epoch. */
    public long p;
    /** The calendar system of the instant. */
    public final Chronology q = Chronology.INSTANCE;

    public n_2() {
        this.p = System.currentTimeMillis();
    }

    /** Moves the date to that of the epoch, keeping the time of day (setDate(0)). */
    public void h() {
        ZoneId zone = ZoneId.systemDefault();
        ZonedDateTime now = Instant.ofEpochMilli(p).atZone(zone);
        LocalDate epochDate = Instant.EPOCH.atZone(zone).toLocalDate();
        p = ZonedDateTime.of(epochDate, now.toLocalTime(), zone).toInstant().toEpochMilli();
    }

    /** The instant formatted with a Joda-Time pattern (toString(pattern)). */
    public String g(String pattern) {
        return formatMillis(p, pattern);
    }

    static String formatMillis(long millis, String pattern) {
        // Joda's Y is the year of era, which SimpleDateFormat writes as y.
        return new SimpleDateFormat(pattern.replace('Y', 'y'), Locale.getDefault()).format(new Date(millis));
    }

    /** The ISO calendar in the default time zone. */
    public static final class Chronology {

        static final Chronology INSTANCE = new Chronology();

        /** The days field (days()). */
        public DurationField A() {
            return DurationField.DAYS;
        }
    }

    /** A unit of time that can be added to an instant. */
    public static final class DurationField {

        static final DurationField DAYS = new DurationField();

        /** The instant moved by a number of days, in local time (add). */
        public long g(long instant, int value) {
            ZoneId zone = ZoneId.systemDefault();
            return Instant.ofEpochMilli(instant).atZone(zone).plusDays(value).toInstant().toEpochMilli();
        }
    }
}
