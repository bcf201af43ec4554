// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass (Compose UI pointer input).
package androidx.compose.ui.input.pointer;

public enum PointerEventPass {
    Initial,
    Main,
    Final
}
