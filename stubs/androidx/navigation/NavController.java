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
    public final Context context;
    /** The graph, once set. */
    public NavGraph graph;
    /** The back stack, the graph first and the current destination last. */
    public final BackQueue backQueue = new BackQueue();

    private final FragmentManager fragmentManager;
    private final int containerId;
    private NavBackStackEntry shownEntry;

    public NavController(Context context, FragmentManager fragmentManager, int containerId) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /** Sets the graph and opens its start destination. */
    public void setGraph(NavGraph graph) {
        this.graph = graph;
        backQueue.clear();
        NavDestination start = graph.findNode(graph.startDestination);
        if (start == null) {
            throw new IllegalArgumentException("The graph does not hold its start destination "
                    + NavDestination.Companion.getDisplayName(context, graph.startDestination));
        }
        backQueue.add(new NavBackStackEntry(graph, null));
        navigate(start, null, null);
    }

    /** The destination with this id: the graph, the current one, or one of the graph's. */
    public NavDestination findDestination(int destinationId) {
        if (graph == null) {
            return null;
        }
        if (graph.id == destinationId) {
            return graph;
        }
        NavDestination current = backQueue.isEmpty() ? graph : backQueue.last().destination;
        if (current.id == destinationId) {
            return current;
        }
        NavGraph enclosing = current instanceof NavGraph ? (NavGraph) current : current.parent;
        return enclosing.findNode(destinationId);
    }

    /** Navigates to a destination, first popping up to navOptions' popUpTo destination. */
    public void navigate(NavDestination node, Bundle args, NavOptions navOptions) {
        if (navOptions != null && navOptions.popUpToId != -1) {
            popBackStackInternal(navOptions.popUpToId, navOptions.popUpToInclusive, false);
        }
        if (node instanceof NavGraph) {
            NavGraph nested = (NavGraph) node;
            backQueue.add(new NavBackStackEntry(nested, args));
            node = nested.findNode(nested.startDestination);
        }
        backQueue.add(new NavBackStackEntry(node, args));
        // Unlike AndroidX, no OnDestinationChangedListener is told; the new fragment is shown by a
        // plain replace in the container.
        dispatchOnDestinationChanged();
    }

    /**
     * Pops the back stack down to the destination with this id, and that one too when inclusive.
     * Returns whether anything was popped; nothing is popped when the id is not on the stack
     */
    public boolean popBackStackInternal(int destinationId, boolean inclusive, boolean saveState) {
        // saveState is ignored in this stub, while AndroidX saves the popped entries' state for a
        // later restore.
        boolean found = false;
        for (Iterator<NavBackStackEntry> it = backQueue.descendingIterator(); it.hasNext(); ) {
            if (it.next().destination.id == destinationId) {
                found = true;
                break;
            }
        }
        if (!found) {
            return false;
        }
        // Unlike AndroidX, popping only edits backQueue: no fragment is removed, so the shown
        // fragment stays until the next navigate.
        boolean popped = false;
        while (!backQueue.isEmpty()) {
            NavBackStackEntry top = backQueue.getLast();
            if (top.destination.id == destinationId && !inclusive) {
                break;
            }
            backQueue.removeLast();
            popped = true;
            if (top.destination.id == destinationId) {
                break;
            }
        }
        return popped;
    }

    /**
     * Shows the fragment of the current destination if it is not already shown; returns whether
     * the shown destination changed.
     */
    public boolean dispatchOnDestinationChanged() {
        NavBackStackEntry top = backQueue.peekLast();
        if (top == null || top == shownEntry || top.destination.className == null) {
            return false;
        }
        shownEntry = top;
        Fragment fragment = Fragment.instantiate(context, top.destination.className, top.arguments);
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commit();
        return true;
    }

    /** The back stack as a deque with the library's accessor for its last entry. */
    public static final class BackQueue extends ArrayDeque<NavBackStackEntry> {

        /** The last entry. */
        public NavBackStackEntry last() {
            return getLast();
        }
    }
}
