// Stand-in for androidx.compose.ui.geometry.Offset: only its companion is read.
package androidx.compose.ui.geometry;

public final class Offset {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
