// Stand-in for org.joda.time.DurationField (Joda-Time), named only by BaseMessageCodec.
package time;

public final class UnitField {
}
