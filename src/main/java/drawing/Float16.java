/*
 * Converts between 32-bit floats and 16-bit half-precision values held in a short. Each value is
 * split into sign, exponent and mantissa, and the exponent is rebiased between 127 and 15. Color
 * uses these to pack and read non-sRGB channels. Half holds the float 0.5, which halfToFloat
 * subtracts when decoding subnormals.
 */
package drawing;

import java.util.Objects;

public final class Float16 implements Comparable<Float16> {
    public static final Companion Companion = new Companion();
    public static final float Half;

    static {
        floatToHalf(1.0f);
        floatToHalf(-1.0f);
        Half = Float.intBitsToFloat(1056964608);
    }

    public static short floatToHalf(float f) {
        Objects.requireNonNull(Companion);
        int bits = Float.floatToRawIntBits(f);
        int sign = bits >>> 31;
        int exponent = bits >>> 23 & 0xff;
        int mantissa = bits & 0x7fffff;
        int outExponent = 0;
        int outMantissa;
        int high;
        if (exponent == 255) {
            // NaN keeps a mantissa bit, infinity none
            if (mantissa != 0) {
                outExponent = 512;
            }
            outMantissa = outExponent;
            outExponent = 31;
            high = sign << 15 | outExponent << 10;
        } else {
            // Rebiasing: a float exponent field of 127, as in 1.0f, gives halfExponent 15, so 1.0f
            // encodes as 15 << 10 = 0x3C00.
            exponent -= 127;
            int halfExponent = exponent + 15;
            if (halfExponent >= 31) {
                // overflow becomes infinity
                outMantissa = 0;
                outExponent = 31;
                high = sign << 15 | outExponent << 10;
            } else if (halfExponent <= 0) {
                // subnormal or zero
                if (halfExponent < -10) {
                    // Magnitudes below the smallest half subnormal become a zero that keeps the
                    // sign bit.
                    outMantissa = 0;
                } else {
                    // The implicit leading bit is restored before shifting. For 2^-15,
                    // halfExponent is 0 and the shift is 1, so 0x800000 >> 1 >> 13 gives the
                    // subnormal mantissa 0x200. When bit 12 is set, adding 0x2000 before the final
                    // shift rounds up.
                    int shifted = (mantissa | 0x800000) >> 1 - halfExponent;
                    outMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                }
                high = sign << 15 | outExponent << 10;
            } else {
                outMantissa = mantissa >> 13;
                if ((mantissa & 0x1000) != 0) {
                    // rounding may carry into the exponent
                    outMantissa = (halfExponent << 10 | outMantissa) + 1;
                    high = sign << 15;
                } else {
                    outExponent = halfExponent;
                    high = sign << 15 | outExponent << 10;
                }
            }
        }
        return (short) (outMantissa | high);
    }

    public static final float halfToFloat(short s) {
        int bits = s & 0xffff;
        int sign = 0x8000 & bits;
        int exponent = bits >>> 10 & 0x1f;
        int mantissa = bits & 0x3ff;
        int outExponent = 0;
        int outMantissa;
        if (exponent == 0) {
            if (mantissa != 0) {
                // subnormal half values
                float f = Float.intBitsToFloat(mantissa + 1056964608) - Half;
                return sign != 0 ? -f : f;
            }
            outMantissa = 0;
        } else {
            outMantissa = mantissa << 13;
            if (exponent == 31) {
                // Exponent 31 maps to float exponent 255, and a nonzero mantissa also gets the
                // quiet bit 22 set.
                outMantissa = outMantissa != 0 ? outMantissa | 0x400000 : outMantissa;
                outExponent = 255;
            } else {
                exponent -= 15;
                outExponent = exponent + 127;
            }
        }
        // sign << 16 moves half bit 15 to float bit 31. A zero input keeps exponent and mantissa
        // at 0, which gives a signed zero.
        return Float.intBitsToFloat(outMantissa | (sign << 16 | outExponent << 23));
    }

    @Override
    public int compareTo(Float16 other) {
        throw null;
    }

    public static final class Companion {
    }
}
