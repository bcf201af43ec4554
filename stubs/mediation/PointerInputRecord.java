// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventData (Compose UI pointer input).
package mediation;

public final class PointerInputRecord {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final long screenPosition;
    public final boolean pressed;
    public final int type;

    public PointerInputRecord(long id, long uptimeMillis, long position, long screenPosition, boolean pressed, int type) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.screenPosition = screenPosition;
        this.pressed = pressed;
        this.type = type;
    }
}
