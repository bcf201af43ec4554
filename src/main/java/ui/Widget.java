/*
 * Subclasses build their view in addTo and pass it to place, which turns the dp fields into pixels
 * for the parent's density and adds the view with its margins. Visibility set before the build is
 * kept and applied at build, but visible set to false makes the view GONE whatever was set. addAll
 * builds child builders, in order, into one group.
 */
package ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Base of the view builders. A builder keeps its settings (sizes in dp, colours, spacing) until
 * addTo builds the real view and adds it to a parent; calls made after that change the built view.
 */
public abstract class Widget {
    // Layout sizes: -1 is MATCH_PARENT, -2 (or 0 without a weight) WRAP_CONTENT, anything else dp.
    public int width = -2;
    public int height = -2;
    /**
     * The share of spare space in a LinearLayout parent; other parents ignore it.
     */
    public float weight;
    public Spacing margin = new Spacing();
    public Spacing padding = new Spacing();
    public boolean visible = true;
    int visibility = View.VISIBLE;

    // The built view, or null before addTo
    public abstract View getView();

    public abstract void addTo(ViewGroup parent);

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        View view = getView();
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    // Sizes, margins, padding and visibility, then the view joins the parent.
    protected final void place(View view, ViewGroup parent) {
        // Every build gets a newly generated id, so two views built from one builder get different
        // ids.
        view.setId(View.generateViewId());
        view.setPadding(LayoutHelper.dpToPx(padding.left, parent), LayoutHelper.dpToPx(padding.top, parent),
                LayoutHelper.dpToPx(padding.right, parent), LayoutHelper.dpToPx(padding.bottom, parent));
        view.setVisibility(visible ? visibility : View.GONE);
        int w = size(width, parent);
        int h = size(height, parent);
        ViewGroup.MarginLayoutParams params;
        // Only a LinearLayout parent gets params that carry the weight.
        if (parent instanceof LinearLayout) {
            params = new LinearLayout.LayoutParams(w, h, weight);
        } else {
            params = new ViewGroup.MarginLayoutParams(w, h);
        }
        params.setMargins(LayoutHelper.dpToPx(margin.left, parent), LayoutHelper.dpToPx(margin.top, parent),
                LayoutHelper.dpToPx(margin.right, parent), LayoutHelper.dpToPx(margin.bottom, parent));
        parent.addView(view, params);
    }

    /**
     * For example, width 0 with weight 1 gives 0 px so that the weight sizes the view; width 0
     * with no weight gives WRAP_CONTENT; width 100 at density 2 gives 200 px.
     */
    private int size(int value, View parent) {
        if (value == ViewGroup.LayoutParams.MATCH_PARENT || value == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return value;
        }
        if (value == 0) {
            // 0 with a weight lets the weight share out the space
            return weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return LayoutHelper.dpToPx(value, parent);
    }

    // Adds each child builder to the group in list order.
    static void addAll(java.util.List<? extends Widget> children, ViewGroup group) {
        // Each child's addTo runs in turn, so the children follow anything already in the group.
        for (Widget child : children) {
            child.addTo(group);
        }
    }
}
