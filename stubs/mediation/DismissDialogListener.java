// Stand-in for androidx.compose.ui.input.pointer.Node (Compose UI pointer input): a filter on a hit path and the pointers that hit it.
package mediation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DismissDialogListener extends HitPathTracker {
    public final PointerFilter filter;
    public final r.c_2 pointerIds = new r.c_2();
    private List<BatchCompleteListener> relevant = new ArrayList<>();

    public DismissDialogListener(PointerFilter filter) {
        this.filter = filter;
    }

    @Override
    public boolean dispatchMainPass(Map changes, g0.a_2 coordinates, HitTestResult event) {
        relevant = new ArrayList<>();
        for (Object change : changes.values()) {
            if (pointerIds.j(new DismissListener(((BatchCompleteListener) change).id))) {
                relevant.add((BatchCompleteListener) change);
            }
        }
        if (relevant.isEmpty()) {
            return false;
        }
        CancelListener pointerEvent = new CancelListener(relevant);
        filter.processPointer(pointerEvent, PointerEventPass.Initial, 0L);
        super.dispatchMainPass(changes, coordinates, event);
        filter.processPointer(pointerEvent, PointerEventPass.Main, 0L);
        return true;
    }

    @Override
    public boolean dispatchFinalPass() {
        if (relevant.isEmpty()) {
            return false;
        }
        filter.processPointer(new CancelListener(relevant), PointerEventPass.Final, 0L);
        super.dispatchFinalPass();
        relevant = new ArrayList<>();
        return true;
    }

    @Override
    public void removePointerId(long pointerId) {
        pointerIds.l(new DismissListener(pointerId));
        super.removePointerId(pointerId);
    }
}
