// Stand-in for androidx.navigation.NavController: shows destinations as framework fragments in its host's container.
package androidx.navigation;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Keeps the back stack of destinations of one graph and shows the top one, a fragment put into
 * the host's container view by the host's child FragmentManager.
 */
public class NavController {

    /** The context of the host. */
    public final Context u;
    /** The graph, once set. */
    public NavGraph b;
    /** The back stack, the graph first and the current destination last. */
    public final BackQueue f = new BackQueue();

    private final FragmentManager fragmentManager;
    private final int containerId;
    private NavBackStackEntry shownEntry;

    public NavController(Context context, FragmentManager fragmentManager, int containerId) {
        this.u = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /** Sets the graph and opens its start destination. */
    public void setGraph(NavGraph graph) {
        b = graph;
        f.clear();
        l_2 start = graph.findNode(graph.startDestination);
        if (start == null) {
            throw new IllegalArgumentException("The graph does not hold its start destination "
                    + l_2.y.b(u, graph.startDestination));
        }
        f.add(new NavBackStackEntry(graph, null));
        f(start, null, null);
    }

    /** The destination with this id: the graph, the current one, or one of the graph's (findDestination). */
    public l_2 c(int destinationId) {
        if (b == null) {
            return null;
        }
        if (b.id == destinationId) {
            return b;
        }
        l_2 current = f.isEmpty() ? b : f.s().w;
        if (current.id == destinationId) {
            return current;
        }
        NavGraph graph = current instanceof NavGraph ? (NavGraph) current : current.parent;
        return graph.findNode(destinationId);
    }

    /** Navigates to a destination, first popping up to navOptions' popUpTo destination (navigate). */
    public void f(l_2 node, Bundle args, q_2 navOptions) {
        if (navOptions != null && navOptions.d != -1) {
            h(navOptions.d, navOptions.e, false);
        }
        if (node instanceof NavGraph) {
            NavGraph graph = (NavGraph) node;
            f.add(new NavBackStackEntry(graph, args));
            node = graph.findNode(graph.startDestination);
        }
        f.add(new NavBackStackEntry(node, args));
        b();
    }

    /**
     * Pops the back stack down to the destination with this id, and that one too when inclusive.
     * Returns whether anything was popped; nothing is popped when the id is not on the stack
     * (popBackStackInternal).
     */
    public boolean h(int destinationId, boolean inclusive, boolean saveState) {
        boolean found = false;
        for (Iterator<NavBackStackEntry> it = f.descendingIterator(); it.hasNext(); ) {
            if (it.next().w.id == destinationId) {
                found = true;
                break;
            }
        }
        if (!found) {
            return false;
        }
        boolean popped = false;
        while (!f.isEmpty()) {
            NavBackStackEntry top = f.getLast();
            if (top.w.id == destinationId && !inclusive) {
                break;
            }
            f.removeLast();
            popped = true;
            if (top.w.id == destinationId) {
                break;
            }
        }
        return popped;
    }

    /**
     * Shows the fragment of the current destination if it is not already shown; returns whether
     * the shown destination changed (dispatchOnDestinationChanged).
     */
    public boolean b() {
        NavBackStackEntry top = f.peekLast();
        if (top == null || top == shownEntry || top.w.className == null) {
            return false;
        }
        shownEntry = top;
        Fragment fragment = Fragment.instantiate(u, top.w.className, top.arguments);
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commit();
        return true;
    }

    /** The back stack as a deque with the library's accessor for its last entry. */
    public static final class BackQueue extends ArrayDeque<NavBackStackEntry> {

        /** The last entry (last()). */
        public NavBackStackEntry s() {
            return getLast();
        }
    }
}
