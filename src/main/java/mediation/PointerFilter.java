/*
 * Base class for nodes that take each pointer event in every pass and can be reset; whether they
 * report true depends on their stored coordinates.
 */
package mediation;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerEvent;
import kotlin.jvm.internal.Intrinsics;

// pointer node
public abstract class PointerFilter {

    public LayoutCoordinates state;

    public PointerFilter() { }
    public abstract void processPointer(PointerEvent pointerEvent, PointerEventPass pass, long bounds);
    public abstract void reset();
    /**
     * False while state is null; otherwise it mirrors the Boolean that state.a() returns.
     */
    public final boolean isResultTrue() {
        LayoutCoordinates coordinates = state;

        return Intrinsics.areEqual(coordinates == null ? null : Boolean.valueOf(coordinates.a()), Boolean.TRUE);
    }

}
