// Stand-in for androidx.compose.ui.input.pointer.HitPathTracker (Compose UI pointer input): the root of the hit paths.
package androidx.compose.ui.input.pointer;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class HitPathTracker {
    public final Object root = new NodeParent();
    public final Object coordinates;

    public HitPathTracker(LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
    }
}
