// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (Compose UI pointer input).
package mediation;

public final class BatchCompleteListener {
    public final long id;
    public final long position;
    public final boolean pressed;
    public final boolean previousPressed;
    public final ConsumptionState consumption;

    public BatchCompleteListener(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis, long previousPosition, boolean previousPressed, ConsumptionState consumption, int type) {
        this.id = id;
        this.position = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
        this.consumption = consumption;
    }
}
