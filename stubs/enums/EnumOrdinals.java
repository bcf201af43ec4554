// Stand-in for the R8 enum-unboxing helpers of an unboxed Kotlin enum (values() and ordinal): a value is its ordinal plus 1.
package enums;

public final class EnumOrdinals {
    /** values() of an unboxed enum with count constants: 1 to count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
