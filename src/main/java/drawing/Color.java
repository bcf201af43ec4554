/*
 * Packs and unpacks colors held in one long. When the low six bits (the color space id) are zero,
 * the color is sRGB, with 8-bit alpha, red, green and blue in bits 56-63, 48-55, 40-47 and 32-39.
 * Otherwise red, green and blue are half floats at bits 48, 32 and 16, alpha is a 10-bit value at
 * bits 6-15, and the id sits in bits 0-5. The static initializer builds Transparent in that
 * layout, and the getters read colors back from it.
 */
package drawing;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.Rgb;

import numbers.NumberUtils;

import app.util.SupportUtils;

public final class Color {
    public static final Companion Companion = new Companion();
    public static final long Red;
    public static final long Blue;
    public static final long Transparent;

    static {
        SupportUtils.lowIntToHigh(4278190080L);
        SupportUtils.lowIntToHigh(4282664004L);
        SupportUtils.lowIntToHigh(4287137928L);
        SupportUtils.lowIntToHigh(4291611852L);
        SupportUtils.lowIntToHigh(4294967295L);
        Red = SupportUtils.lowIntToHigh(4294901760L);
        SupportUtils.lowIntToHigh(4278255360L);
        Blue = SupportUtils.lowIntToHigh(4278190335L);
        SupportUtils.lowIntToHigh(4294967040L);
        SupportUtils.lowIntToHigh(4278255615L);
        SupportUtils.lowIntToHigh(4294902015L);

        // pack red, green, blue and alpha of 0 in the sRGB color space
        ColorSpaces colorSpaces = ColorSpaces.INSTANCE;
        Rgb colorSpace = ColorSpaces.SRGB;
        SupportUtils.checkParameterNotNull(colorSpace, "colorSpace");
        float minValue = colorSpace.minValue;
        float maxValue = colorSpace.maxValue;
        // All four components of Transparent are 0.0, so this one test against the space's min and
        // max covers each of them.
        boolean inRange = 0.0F <= maxValue && minValue <= 0.0F;
        if (!(inRange && inRange && inRange)) {
            String message = "red = " + 0.0F + ", green = " + 0.0F + ", blue = " + 0.0F + ", alpha = " + 0.0F
                    + " outside the range for " + colorSpace;
            throw new IllegalArgumentException(message);
        }
        long packed;
        if (colorSpace.isSrgb) {
            // Truncating 0.5F gives 0 for every channel, so the sRGB path yields 0L: zero alpha,
            // zero color and id 0, which marks sRGB.
            int component = (int) 0.5F;
            packed = (0xffffffffL & (component | (component << 24 | component << 16 | component << 8))) << 32;
        } else {
            // The non-sRGB path accepts only models for which Utils.toComponentCount gives 3. It
            // also needs a known id, since the getters tell layouts apart by whether the id bits
            // are zero.
            if (Utils.toComponentCount(colorSpace.model) != 3) {
                throw new IllegalArgumentException("Color only works with ColorSpaces with 3 components");
            }
            int id = colorSpace.id;
            if (id == -1) {
                throw new IllegalArgumentException("Unknown color space, please use a color space in ColorSpaces");
            }
            short red = Float16.floatToHalf(0.0F);
            // Red, green and blue become half floats at bits 48, 32 and 16. Alpha is clamped to
            // [0, 1], scaled to 0..1023 with rounding and placed at bits 6-15, and the id fills
            // bits 0-5.
            packed = (Float16.floatToHalf(0.0F) & 0xffffL) << 32 | (red & 0xffffL) << 48
                    | (Float16.floatToHalf(0.0F) & 0xffffL) << 16
                    | ((int) (Math.max(0.0F, Math.min(0.0F, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6 | id & 0x3fL;
        }
        Transparent = packed;
    }

    public static final float getAlpha(long j) {
        float unitDouble;
        float f;
        // Zero id bits select the 8-bit layout, where alpha comes from the top byte and is divided
        // by 255. Otherwise the 10-bit field at bits 6-15 is read and divided by 1023.
        if ((63 & j) == 0) {
            unitDouble = (float) NumberUtils.toUnitDouble((j >>> 56) & 255);
            f = 255.0f;
        } else {
            unitDouble = (float) NumberUtils.toUnitDouble((j >>> 6) & 1023);
            f = 1023.0f;
        }
        return unitDouble / f;
    }

    public static final float getBlue(long j) {
        float blue;
        if ((63 & j) == 0) {
            blue = ((float) NumberUtils.toUnitDouble((j >>> 32) & 255)) / 255.0f;
        } else {
            Float16.Companion companion = Float16.Companion;
            // In the non-sRGB layout, blue is the half float in bits 16-31, returned without
            // rescaling.
            blue = Float16.halfToFloat((short) ((j >>> 16) & 65535));
        }
        return blue;
    }

    public static final float getGreen(long j) {
        float green;
        if ((63 & j) == 0) {
            green = ((float) NumberUtils.toUnitDouble((j >>> 40) & 255)) / 255.0f;
        } else {
            Float16.Companion companion = Float16.Companion;
            green = Float16.halfToFloat((short) ((j >>> 32) & 65535));
        }
        return green;
    }

    public static final float getRed(long j) {
        // One shift serves both layouts: the sRGB red byte is the low 8 bits of the result, and
        // the half-float red is its low 16 bits.
        long shifted = j >>> 48;
        float red;
        if ((63 & j) == 0) {
            red = ((float) NumberUtils.toUnitDouble(shifted & 255)) / 255.0f;
        } else {
            Float16.Companion companion = Float16.Companion;
            red = Float16.halfToFloat((short) (shifted & 65535));
        }
        return red;
    }

    public static final class Companion {
    }
}
