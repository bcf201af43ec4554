// Stand-in for org.joda.time.format.PeriodParser (Joda-Time, renamed cc.FieldParser).
package cc;

public interface FieldParser {
}
