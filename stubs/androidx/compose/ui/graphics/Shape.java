// Stand-in for androidx.compose.ui.graphics.Shape (Compose UI).
package androidx.compose.ui.graphics;

public interface Shape {
}
