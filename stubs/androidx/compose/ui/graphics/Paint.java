// Stand-in for androidx.compose.ui.graphics.Paint (Compose UI), the interface PaintHolder implements.
package androidx.compose.ui.graphics;

public interface Paint {
}
