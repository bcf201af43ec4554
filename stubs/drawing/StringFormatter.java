// Stand-in for R8-made helpers, no library class (renamed drawing.StringFormatter): a three-part string join, and the forNumber of an unboxed Ads SDK enum that knows no values.
package drawing;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Maps a wire number to its 1-based enum value, 0 when unknown; no values are known here. */
    public static int resolve(int number) {
        return 0;
    }
}
