// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventData (Compose UI pointer input).
package androidx.compose.ui.input.pointer;

public final class PointerInputEventData {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final long screenPosition;
    public final boolean pressed;
    public final int type;

    public PointerInputEventData(long id, long uptimeMillis, long position, long screenPosition, boolean pressed, int type) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.screenPosition = screenPosition;
        this.pressed = pressed;
        this.type = type;
    }
}
