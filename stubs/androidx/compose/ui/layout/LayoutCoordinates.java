// Stand-in for androidx.compose.ui.layout.LayoutCoordinates (Compose UI); a() is isAttached.
package androidx.compose.ui.layout;

public interface LayoutCoordinates {
    boolean a();
}
