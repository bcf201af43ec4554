// Stand-in for org.joda.time.DateTimeZone (Joda-Time), named only by BaseMessageCodec.
package time;

public final class Zone {
}
