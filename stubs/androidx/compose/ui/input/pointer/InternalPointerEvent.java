// Stand-in for androidx.compose.ui.input.pointer.InternalPointerEvent (Compose UI pointer input).
package androidx.compose.ui.input.pointer;

import java.util.Map;

public final class InternalPointerEvent {
    public final Map changes;

    public InternalPointerEvent(Map changes, PointerInputEvent event) {
        this.changes = changes;
    }
}
