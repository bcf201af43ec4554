// Stand-in for androidx.navigation.NavGraph.
package androidx.navigation;

import android.util.SparseArray;

/** A destination holding other destinations, with a start destination and global actions. */
public class NavGraph extends l_2 {

    /** The start destination's id (app:startDestination). */
    public int startDestination;

    final SparseArray<l_2> nodes = new SparseArray<>();

    /** The destination with this id among this graph's nodes (findNode). */
    public l_2 findNode(int nodeId) {
        l_2 node = nodes.get(nodeId);
        if (node == null && parent != null) {
            return parent.findNode(nodeId);
        }
        return node;
    }
}
