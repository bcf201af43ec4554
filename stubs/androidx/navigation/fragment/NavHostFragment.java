// Stand-in for androidx.navigation.fragment.NavHostFragment: a framework fragment holding a NavController.
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;

/**
 * The navigation host of a layout: its view is the container its NavController puts destination
 * fragments into. The graph is named by app:navGraph on the layout's fragment element.
 */
public class NavHostFragment extends Fragment {

    private int graphId;
    private int containerId;
    private NavController navController;

    /** The NavController of the nearest NavHostFragment holding this fragment, or of its view. */
    public static NavController findNavController(android.app.Fragment fragment) {
        for (android.app.Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (f instanceof NavHostFragment) {
                // Before onCreate this gives null, where AndroidX throws IllegalStateException for
                // a host without a controller.
                return ((NavHostFragment) f).navController;
            }
        }
        View view = fragment.getView();
        if (view != null) {
            return Navigation.findNavController(view);
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("navGraph".equals(attrs.getAttributeName(i))) {
                graphId = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        containerId = getId() != 0 && getId() != View.NO_ID ? getId() : View.generateViewId();
        navController = new NavController(getActivity(), getChildFragmentManager(), containerId);
        if (graphId != 0) {
            // Unlike AndroidX, no saved navigation state is restored, so a recreated fragment
            // inflates the graph anew and reopens the start destination.
            navController.setGraph(new NavInflater(getActivity()).inflate(graphId));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        layout.setId(containerId);
        Navigation.setViewNavController(layout, navController);
        return layout;
    }
}
