// Stand-in for Compose's Paint enum helpers after R8 enum unboxing: an enum value is its ordinal plus 1, 0 is null.
package drawing;

final class PaintEnums {
    static void checkValue(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("No value given for " + name);
        }
    }

    /** StrokeCap.values(): Butt, Round, Square */
    static int[] strokeCapValues() {
        return new int[]{1, 2, 3};
    }
}
