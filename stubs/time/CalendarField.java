// Stand-in for org.joda.time.DateTimeField (Joda-Time), named only by BaseMessageCodec.
package time;

public final class CalendarField {
}
