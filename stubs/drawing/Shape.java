// Stand-in for androidx.compose.ui.graphics.Shape (Compose UI).
package drawing;

public interface Shape {
}
