// Stand-in for org.joda.time.format.PeriodPrinter (Joda-Time, renamed cc.FieldPrinter).
package cc;

public interface FieldPrinter {
}
