// Stand-in for androidx.compose.ui.graphics.Paint (Compose UI), the interface PaintHolder implements.
package drawing;

public interface BatchCompleteListener {
}
