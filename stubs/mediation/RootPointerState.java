// Stand-in for androidx.compose.ui.input.pointer.HitPathTracker (Compose UI pointer input): the root of the hit paths.
package mediation;

public final class RootPointerState {
    public final Object root = new HitPathTracker();
    public final Object coordinates;

    public RootPointerState(g0.a_2 coordinates) {
        this.coordinates = coordinates;
    }
}
