// Stand-in for org.joda.time.format.PeriodFormatterBuilder (Joda-Time, renamed cc.DurationFormatBuilder).
package cc;

import ads.PeriodFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Collects period fields, literals and separators in order, then makes a formatter. */
public final class DurationFormatBuilder {
    /** Printer/parser pairs in the order appended. */
    public List<Object> elementPairs = new ArrayList<>();
    public boolean notPrinter;
    public boolean notParser;
    /** The field formatters by field type (0 years ... 9 seconds). */
    public FieldFormatter[] fieldFormatters = new FieldFormatter[10];

    public void append(FieldPrinter printer, FieldParser parser) {
        elementPairs.add(printer);
        elementPairs.add(parser);
        notPrinter |= printer == null;
        notParser |= parser == null;
    }

    public void appendField(int type) {
        FieldFormatter field = new FieldFormatter(type);
        fieldFormatters[type] = field;
        append(field, field);
    }

    /** Gives the last appended field a suffix. */
    public void appendSuffix(String text) {
        Object last = elementPairs.isEmpty() ? null : elementPairs.get(elementPairs.size() - 1);
        if (!(last instanceof FieldFormatter)) {
            throw new IllegalStateException("A suffix needs a field before it");
        }
        ((FieldFormatter) last).suffix = new FieldAffix(text);
    }

    /** Splits element pairs into one printer and one parser, each a list when there are several. */
    public static Object[] createComposite(List<Object> elementPairs) {
        if (elementPairs.size() == 2) {
            return new Object[] { elementPairs.get(0), elementPairs.get(1) };
        }
        Composite composite = new Composite(new ArrayList<>(elementPairs));
        return new Object[] { composite, composite };
    }

    public static PeriodFormatter toFormatter(List<Object> elementPairs, boolean notPrinter, boolean notParser) {
        // The stub makes a formatter even when neither a printer nor a parser exists, unlike
        // Joda-Time, which throws IllegalStateException then.
        Object[] comp = createComposite(elementPairs);
        return new PeriodFormatter(notPrinter ? null : (FieldPrinter) comp[0], notParser ? null : (FieldParser) comp[1]);
    }

    /** A fixed text. */
    public static final class Literal implements FieldPrinter, FieldParser {
        public static final Literal EMPTY = new Literal();
        public final String text;

        public Literal() {
            this("");
        }

        public Literal(String text) {
            this.text = text;
        }
    }

    /** A separator between fields, with what comes after it. */
    public static final class Separator implements FieldPrinter, FieldParser {
        public Separator(FieldPrinter afterPrinter, FieldParser afterParser) {
        }
    }

    /** A prefix or suffix text of a field. */
    public static final class FieldAffix {
        public final String text;

        public FieldAffix(String text) {
            this.text = text;
        }

        /** Records the other fields' affixes this one must be told apart from. */
        public void finish(Set<FieldAffix> others) {
        }
    }

    /** One period field with its prefix and suffix. */
    public static final class FieldFormatter implements FieldPrinter, FieldParser {
        public final int type;
        public FieldAffix prefix;
        public FieldAffix suffix;

        public FieldFormatter(int type) {
            this.type = type;
        }
    }

    /** Several printers and parsers run in order. */
    public static final class Composite implements FieldPrinter, FieldParser {
        public Composite(List<Object> elements) {
        }
    }
}
