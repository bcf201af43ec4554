// Stand-in for androidx.compose.ui.node.LayoutNode (Compose UI): hitTest collects the filters under a position.
package layout;

import java.util.List;

public interface PointerProcessor {
    void hitTest(long position, List hitFilters);
}
