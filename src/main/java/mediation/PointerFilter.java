package mediation;

import kotlin.jvm.internal.Intrinsics;

// pointer node
public abstract class PointerFilter {

    /**
     * May be null, and then isResultTrue returns false.
     */
    public g0.a_2 state;

    public PointerFilter() { }
    public abstract void processPointer(CancelListener pointerEvent, PointerEventPass pass, long bounds);
    public abstract void reset();
    /**
     * True only when state is non-null and its a() is true.
     */
    public final boolean isResultTrue() {
        g0.a_2 coordinates = state;

        return Intrinsics.areEqual(coordinates == null ? null : Boolean.valueOf(coordinates.a()), Boolean.TRUE);
    }

}
