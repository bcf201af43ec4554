// Stand-in for androidx.compose.ui.input.pointer.NodeParent (Compose UI pointer input): a node of the hit paths and its children.
package androidx.compose.ui.input.pointer;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.layout.LayoutCoordinates;
import java.util.Map;

public class NodeParent {
    public final MutableVector children = new MutableVector();

    /** Drops child nodes whose filter is no longer attached. */
    public void removeDetachedNodes() {
        for (int i = children.r - 1; i >= 0; i--) {
            Node child = (Node) children.p[i];
            if (child.filter.isResultTrue()) {
                child.removeDetachedNodes();
            } else {
                // The node is dropped without a cancel here, while Compose also dispatches a
                // cancel to the removed node's filter.
                children.k(i);
            }
        }
    }

    /** Runs the initial and main passes down the hit paths; true when any node got changes. */
    public boolean dispatchMainPass(Map changes, LayoutCoordinates coordinates, InternalPointerEvent event) {
        boolean dispatched = false;
        for (int i = 0; i < children.r; i++) {
            dispatched |= ((Node) children.p[i]).dispatchMainPass(changes, coordinates, event);
        }
        return dispatched;
    }

    /** Runs the final pass; true when any node got changes. */
    public boolean dispatchFinalPass() {
        boolean dispatched = false;
        for (int i = 0; i < children.r; i++) {
            dispatched |= ((Node) children.p[i]).dispatchFinalPass();
        }
        return dispatched;
    }

    public void removePointerId(long pointerId) {
        for (int i = 0; i < children.r; i++) {
            ((Node) children.p[i]).removePointerId(pointerId);
        }
    }
}
