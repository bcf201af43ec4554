// Stand-in for androidx.compose.ui.input.pointer.PointerInputEvent (Compose UI pointer input).
package androidx.compose.ui.input.pointer;

import java.util.List;

public final class PointerInputEvent {
    public final List<PointerInputEventData> pointers;

    public PointerInputEvent(List<PointerInputEventData> pointers) {
        this.pointers = pointers;
    }
}
