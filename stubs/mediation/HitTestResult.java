// Stand-in for androidx.compose.ui.input.pointer.InternalPointerEvent (Compose UI pointer input).
package mediation;

import java.util.Map;

public final class HitTestResult {
    public final Map changes;

    public HitTestResult(Map changes, PointerEventData event) {
        this.changes = changes;
    }
}
