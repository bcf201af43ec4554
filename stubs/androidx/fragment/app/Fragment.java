// Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment): hands on to android.app.Fragment.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

/**
 * A framework fragment under the AndroidX name, with the library's members under the names the
 * app calls them by.
 */
public class Fragment extends android.app.Fragment {

    /** The fragment's view, from onCreateView until the view is destroyed. */
    public View T;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        T = view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        D();
        T = null;
    }

    /** Lifecycle callback run when the fragment's view is destroyed. */
    public void D() {
    }

    /** The context this fragment is attached to (requireContext). */
    public final Context m() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** The activity this fragment is attached to (requireActivity). */
    public final FragmentActivity j() {
        // This stub casts the framework activity, so a host that is not a FragmentActivity throws
        // ClassCastException here.
        FragmentActivity activity = (FragmentActivity) getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    /** The resources of the attached context (requireContext().getResources()). */
    public final Resources w() {
        return m().getResources();
    }
}
