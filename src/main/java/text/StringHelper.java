/*
 * Appends first and then second to the caller's builder, which keeps the added text, and returns
 * the builder's whole text.
 */
package text;

/**
 * Ends a StringBuilder with two more strings and returns the text.
 */
public final class StringHelper {

    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
