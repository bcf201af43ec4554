package app.storage;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Random;

// Utility class for working with views and the Android view hierarchy
public final class ViewUtil {

    public static Random random = new Random();

    // Collects all views with click listeners, children before their parent
    public static ArrayList<View> findClickableViews(View clickable) {
        // Depth-first: each child's matches come before the parent, and views without listeners
        // are still searched.
        ArrayList<View> foundItems = new ArrayList<View>();
        if (clickable instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) clickable;
            for (int childIndex = 0; childIndex < viewGroup.getChildCount(); ++childIndex) {
                for (View child : findClickableViews(viewGroup.getChildAt(childIndex))) {
                    foundItems.add(child);
                }
            }
        }
        // Only views with a registered click listener count; a view that is merely marked
        // clickable is not added.
        if (clickable.hasOnClickListeners()) {
            foundItems.add(clickable);
        }
        return foundItems;
    }

}
