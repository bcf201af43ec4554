// Stand-in for androidx.compose.ui.graphics.Path (renamed drawing.ViewState): only named as a type.
package drawing;

public interface ViewState {
}
