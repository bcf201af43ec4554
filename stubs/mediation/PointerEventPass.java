// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass (Compose UI pointer input).
package mediation;

public enum PointerEventPass {
    Initial,
    Main,
    Final
}
