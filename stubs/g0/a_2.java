// Stand-in for androidx.compose.ui.layout.LayoutCoordinates (Compose UI); a() is isAttached.
package g0;

public interface a_2 {
    boolean a();
}
