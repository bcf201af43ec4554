// Stand-in for androidx.compose.ui.input.pointer.ConsumedData (Compose UI pointer input).
package androidx.compose.ui.input.pointer;

public final class ConsumedData {
    public boolean consumed;
}
