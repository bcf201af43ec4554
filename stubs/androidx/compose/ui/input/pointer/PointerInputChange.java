// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (Compose UI pointer input).
package androidx.compose.ui.input.pointer;

public final class PointerInputChange {
    public final long id;
    public final long position;
    public final boolean pressed;
    public final boolean previousPressed;
    public final ConsumedData consumption;

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis, long previousPosition, boolean previousPressed, ConsumedData consumption, int type) {
        // The uptimes, previous position and type are dropped here; Compose's PointerInputChange
        // keeps them as properties.
        this.id = id;
        this.position = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
        this.consumption = consumption;
    }
}
