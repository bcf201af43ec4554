// Stand-in for androidx.compose.ui.geometry.Offset (renamed z.PackedPoint): only its companion is read.
package z;

public final class PackedPoint {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
