// Stand-in for androidx.compose.ui.unit.IntOffset (renamed unit.PackedOffset): only its companion is read.
package unit;

public final class PackedOffset {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
