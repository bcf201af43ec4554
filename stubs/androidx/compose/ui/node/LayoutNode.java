// Stand-in for androidx.compose.ui.node.LayoutNode (Compose UI): hitTest collects the filters under a position.
package androidx.compose.ui.node;

import java.util.List;

public interface LayoutNode {
    void hitTest(long position, List hitFilters);
}
