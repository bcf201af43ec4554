// Stand-in for androidx.compose.ui.unit.IntOffset: only its companion is read.
package androidx.compose.ui.unit;

public final class IntOffset {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
