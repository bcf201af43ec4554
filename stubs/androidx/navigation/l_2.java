// Stand-in for androidx.navigation.NavDestination (renamed androidx.navigation.l_2).
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;

/** One destination of a navigation graph: a fragment class with its own actions. */
public class l_2 {

    /** The companion holding the display-name helper. */
    public static final a_2 y = new a_2();

    /** The destination's id (android:id). */
    public int id;
    /** The fragment class shown for this destination (android:name); null for a graph. */
    public String className;
    /** The graph holding this destination. */
    public NavGraph parent;

    final SparseArray<c_2> actions = new SparseArray<>();

    /** The action with this id, from this destination or else from its enclosing graphs (getAction). */
    public c_2 j(int actionId) {
        c_2 action = actions.get(actionId);
        if (action == null && parent != null) {
            return parent.j(actionId);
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

    /** NavDestination.Companion. */
    public static final class a_2 {

        /** The resource name of an id, or the number itself (getDisplayName). */
        public String b(Context context, int id) {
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
