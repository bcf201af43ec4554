// Stand-in for androidx.navigation.NavDestination.
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;

/** One destination of a navigation graph: a fragment class with its own actions. */
public class NavDestination {

    /** The companion holding the display-name helper. */
    public static final Companion Companion = new Companion();

    /** The destination's id (android:id). */
    public int id;
    /** The fragment class shown for this destination (android:name); null for a graph. */
    public String className;
    /** The graph holding this destination. */
    public NavGraph parent;

    final SparseArray<NavAction> actions = new SparseArray<>();

    /** The action with this id, from this destination or else from its enclosing graphs . */
    public NavAction getAction(int actionId) {
        NavAction action = actions.get(actionId);
        if (action == null && parent != null) {
            return parent.getAction(actionId);
        }
        return action;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(getClass().getSimpleName());
        text.append("(0x").append(Integer.toHexString(id)).append(")");
        if (className != null) {
            text.append(" class=").append(className);
        }
        return text.toString();
    }

    public static final class Companion {

        /** The resource name of an id, or the number itself. */
        public String getDisplayName(Context context, int id) {
            if (id <= 0x00FFFFFF) {
                return Integer.toString(id);
            }
            try {
                return context.getResources().getResourceName(id);
            } catch (Resources.NotFoundException e) {
                return Integer.toString(id);
            }
        }
    }
}
