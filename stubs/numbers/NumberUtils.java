// Stand-in for kotlin.UnsignedKt (Kotlin stdlib); toUnitDouble() is ulongToDouble.
package numbers;

public final class NumberUtils {
    public static double toUnitDouble(long value) {
        return (double) (value >>> 11) * 2048 + (value & 2047);
    }
}
