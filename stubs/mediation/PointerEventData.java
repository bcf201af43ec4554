// Stand-in for androidx.compose.ui.input.pointer.PointerInputEvent (Compose UI pointer input).
package mediation;

import java.util.List;

public final class PointerEventData {
    public final List<PointerInputRecord> pointers;

    public PointerEventData(List<PointerInputRecord> pointers) {
        this.pointers = pointers;
    }
}
