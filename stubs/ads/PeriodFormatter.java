// Stand-in for org.joda.time.format.PeriodFormatter (Joda-Time, renamed ads.PeriodFormatter).
package ads;

import cc.FieldParser;
import cc.FieldPrinter;

/** A period printer and parser pair. */
public final class PeriodFormatter {
    public final FieldPrinter printer;
    public final FieldParser parser;

    public PeriodFormatter(FieldPrinter printer, FieldParser parser) {
        this.printer = printer;
        this.parser = parser;
    }
}
