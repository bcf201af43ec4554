// Stand-in for an R8 string-building outline that landed in androidx.recyclerview.widget (renamed b_2).
package androidx.recyclerview.widget;

/** Appends a number and a text to a builder and returns the result. */
public final class b_2 {

    private b_2() {
    }

    public static String p(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }
}
