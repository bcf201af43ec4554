// Stand-in for androidx.compose.ui.input.pointer.PointerEvent (Compose UI pointer input): the changes one node sees.
package mediation;

import java.util.List;

public final class CancelListener {
    public final List<BatchCompleteListener> changes;

    public CancelListener(List<BatchCompleteListener> changes) {
        this.changes = changes;
    }
}
