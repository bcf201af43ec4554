// Stand-in for androidx.compose.ui.graphics.TransformOrigin (Compose UI): two floats packed in a long.
package androidx.compose.ui.graphics;

public final class TransformOrigin {
    public static final Companion Companion = new Companion();
    /** pivot fractions 0.5 and 0.5 packed as the raw bits of two floats */
    public static final long Center = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xffffffffL);

    public static final class Companion {
    }
}
