// Stand-in for androidx.navigation.Navigation: finds the NavController a view belongs to.
package androidx.navigation;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

/** Looks up the NavController set on a view or on one of its ancestors. */
public final class Navigation {

    private Navigation() {
    }

    /** The NavController of the view with this id in the activity. */
    public static NavController findNavController(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        if (view == null) {
            throw new IllegalArgumentException("No view with this id in the activity");
        }
        NavController controller = findViewNavController(view);
        if (controller == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set on " + viewId);
        }
        return controller;
    }

    /** The NavController of the view or of its nearest ancestor that has one. */
    public static NavController findNavController(View view) {
        NavController controller = findViewNavController(view);
        if (controller == null) {
            throw new IllegalStateException("View " + view + " does not have a NavController set");
        }
        return controller;
    }

    /** Marks a view as belonging to a NavController (setViewNavController). */
    public static void setViewNavController(View view, NavController controller) {
        // AndroidX keys this tag with its own id, while this stub uses the view's single plain
        // tag, so any other setTag replaces it.
        view.setTag(controller);
    }

    private static NavController findViewNavController(View view) {
        while (view != null) {
            if (view.getTag() instanceof NavController) {
                return (NavController) view.getTag();
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
