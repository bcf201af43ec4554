// Stand-in for org.joda.time.format.PeriodFormatter (Joda-Time, renamed ads.PeriodFormatter).
package ads;

import cc.FieldParser;
import cc.FieldPrinter;

/** A period printer and parser pair. */
public final class PeriodFormatter {

    /**
     * This stub drops both arguments, while Joda-Time's PeriodFormatter keeps them and returns
     * them from getPrinter and getParser.
     */
    public PeriodFormatter(FieldPrinter printer, FieldParser parser) {
    }
}
