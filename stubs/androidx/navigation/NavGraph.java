// Stand-in for androidx.navigation.NavGraph.
package androidx.navigation;

import android.util.SparseArray;

/** A destination holding other destinations, with a start destination and global actions. */
public class NavGraph extends NavDestination {

    /** The start destination's id (app:startDestination). */
    public int startDestination;

    final SparseArray<NavDestination> nodes = new SparseArray<>();

    /** The destination with this id among this graph's nodes (findNode). */
    public NavDestination findNode(int nodeId) {
        NavDestination node = nodes.get(nodeId);
        if (node == null && parent != null) {
            return parent.findNode(nodeId);
        }
        return node;
    }
}
