// Stand-in for androidx.compose.ui.input.pointer.Node (Compose UI pointer input): a filter on a hit path and the pointers that hit it.
package androidx.compose.ui.input.pointer;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.layout.LayoutCoordinates;
import mediation.PointerFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Node extends NodeParent {
    public final PointerFilter filter;
    public final MutableVector pointerIds = new MutableVector();
    private List<PointerInputChange> relevant = new ArrayList<>();

    public Node(PointerFilter filter) {
        this.filter = filter;
    }

    @Override
    public boolean dispatchMainPass(Map changes, LayoutCoordinates coordinates, InternalPointerEvent event) {
        relevant = new ArrayList<>();
        for (Object change : changes.values()) {
            if (pointerIds.j(new PointerId(((PointerInputChange) change).id))) {
                relevant.add((PointerInputChange) change);
            }
        }
        if (relevant.isEmpty()) {
            return false;
        }
        PointerEvent pointerEvent = new PointerEvent(relevant);
        // Positions reach the filter unchanged here; Compose first converts each kept change into
        // this node's local coordinates.
        filter.processPointer(pointerEvent, PointerEventPass.Initial, 0L);
        // Children receive every change here, while Compose passes them only the changes this node
        // kept, already converted.
        super.dispatchMainPass(changes, coordinates, event);
        filter.processPointer(pointerEvent, PointerEventPass.Main, 0L);
        return true;
    }

    @Override
    public boolean dispatchFinalPass() {
        if (relevant.isEmpty()) {
            return false;
        }
        filter.processPointer(new PointerEvent(relevant), PointerEventPass.Final, 0L);
        super.dispatchFinalPass();
        relevant = new ArrayList<>();
        return true;
    }

    @Override
    public void removePointerId(long pointerId) {
        pointerIds.l(new PointerId(pointerId));
        super.removePointerId(pointerId);
    }
}
