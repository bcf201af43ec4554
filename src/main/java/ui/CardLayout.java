/*
 * Picks the background in this order: a given drawable; otherwise a rounded fill with a 1 dp
 * border when either colour is non-zero; otherwise none. A gravity of 0 and a weightSum of 0 or
 * less leave the LinearLayout's defaults. Like the other settings, the click listener can be set
 * before or after addTo.
 */
package ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a card: a LinearLayout (layout) with an optional rounded, bordered background, holding
 * the child builders in list order. Callers may also add views to layout once it is built.
 */
public class CardLayout extends Widget {
    public int orientation = LinearLayout.HORIZONTAL;
    public int gravity;
    public float weightSum;
    public int backgroundColor;
    public int borderColor;
    public int cornerRadius;
    // A drawable given here is used as the background instead of the colours above.
    public Drawable background;
    public List<Widget> children = new ArrayList<>();
    public LinearLayout layout;
    private View.OnClickListener listener;

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public void addTo(ViewGroup parent) {
        layout = new LinearLayout(parent.getContext());
        layout.setOrientation(orientation);
        if (gravity != 0) {
            layout.setGravity(gravity);
        }
        if (weightSum > 0) {
            layout.setWeightSum(weightSum);
        }
        if (background != null) {
            layout.setBackground(background);
        } else if (backgroundColor != 0 || borderColor != 0) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(LayoutHelper.dpToPx(cornerRadius, parent));
            drawable.setColor(backgroundColor);
            if (borderColor != 0) {
                // The border is always 1 dp here; only its colour comes from a field.
                drawable.setStroke(LayoutHelper.dpToPx(1, parent), borderColor);
            }
            layout.setBackground(drawable);
        }
        if (listener != null) {
            layout.setOnClickListener(listener);
        }
        place(layout, parent);
        addAll(children, layout);
    }

    /**
     * Kept for addTo and applied at once if the card is already built; setting a listener also
     * makes the layout clickable.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
        if (layout != null) {
            layout.setOnClickListener(listener);
        }
    }
}
