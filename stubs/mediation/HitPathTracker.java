// Stand-in for androidx.compose.ui.input.pointer.NodeParent (Compose UI pointer input): a node of the hit paths and its children.
package mediation;

import java.util.Map;

public class HitPathTracker {
    public final r.c_2 children = new r.c_2();

    /** Drops child nodes whose filter is no longer attached. */
    public void removeDetachedNodes() {
        for (int i = children.r - 1; i >= 0; i--) {
            DismissDialogListener child = (DismissDialogListener) children.p[i];
            if (child.filter.isResultTrue()) {
                child.removeDetachedNodes();
            } else {
                children.k(i);
            }
        }
    }

    /** Runs the initial and main passes down the hit paths; true when any node got changes. */
    public boolean dispatchMainPass(Map changes, g0.a_2 coordinates, HitTestResult event) {
        boolean dispatched = false;
        for (int i = 0; i < children.r; i++) {
            dispatched |= ((DismissDialogListener) children.p[i]).dispatchMainPass(changes, coordinates, event);
        }
        return dispatched;
    }

    /** Runs the final pass; true when any node got changes. */
    public boolean dispatchFinalPass() {
        boolean dispatched = false;
        for (int i = 0; i < children.r; i++) {
            dispatched |= ((DismissDialogListener) children.p[i]).dispatchFinalPass();
        }
        return dispatched;
    }

    public void removePointerId(long pointerId) {
        for (int i = 0; i < children.r; i++) {
            ((DismissDialogListener) children.p[i]).removePointerId(pointerId);
        }
    }
}
