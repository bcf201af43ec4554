/*
 * Settings stay in public fields until addTo builds the row, and the setters for the listener,
 * fill and border also change the built row and its drawable in place. At build, labels with no
 * colour of their own take the row's textColor before any child is built. The children are added
 * after the row has joined its parent.
 */
package ui;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a clickable row: a LinearLayout with a rounded, bordered background holding the child
 * builders (labels or cards) in list order.
 */
public class ButtonBuilder extends Widget {
    public int orientation = LinearLayout.HORIZONTAL;
    // Corner radius and border width in dp; backgroundColor fills the row inside the border.
    public int cornerRadius;
    public int borderWidth;
    public int borderColor;
    public int backgroundColor;
    // Colour of the row's labels that set none of their own (0: the palette's)
    public int textColor;
    public List<Widget> children = new ArrayList<>();
    public LinearLayout linearLayout;
    public GradientDrawable background;
    private View.OnClickListener listener;

    @Override
    public View getView() {
        return linearLayout;
    }

    @Override
    public void addTo(ViewGroup parent) {
        linearLayout = new LinearLayout(parent.getContext());
        linearLayout.setOrientation(orientation);
        linearLayout.setGravity(android.view.Gravity.CENTER_VERTICAL);
        background = new GradientDrawable();
        // Radius and stroke are given in dp and converted with the parent's density; for example,
        // cornerRadius 8 at density 2 gives 16 px.
        background.setCornerRadius(LayoutHelper.dpToPx(cornerRadius, parent));
        background.setColor(backgroundColor);
        background.setStroke(LayoutHelper.dpToPx(borderWidth, parent), borderColor);
        linearLayout.setBackground(background);
        linearLayout.setClickable(true);
        if (listener != null) {
            linearLayout.setOnClickListener(listener);
        }
        place(linearLayout, parent);
        // Runs before addAll because each label reads textColor in its own addTo; the label's
        // field is overwritten, so it keeps this colour if it is built again.
        for (Widget child : children) {
            if (child instanceof TextLabel && ((TextLabel) child).textColor == 0) {
                ((TextLabel) child).textColor = textColor;
            }
        }
        addAll(children, linearLayout);
    }

    /**
     * Kept for addTo, and attached at once if the row is already built.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
        if (linearLayout != null) {
            linearLayout.setOnClickListener(listener);
        }
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        if (background != null) {
            background.setColor(color);
        }
    }

    /**
     * background is non-null only after addTo, which also set linearLayout, so the dp conversion
     * has a view to read the density from.
     */
    public void setBorderColor(int color) {
        borderColor = color;
        if (background != null) {
            background.setStroke(LayoutHelper.dpToPx(borderWidth, linearLayout), color);
        }
    }

    /**
     * Keeps the current border colour; the new width is in dp, like borderWidth.
     */
    public void setBorderWidth(int width) {
        borderWidth = width;
        if (background != null) {
            background.setStroke(LayoutHelper.dpToPx(width, linearLayout), borderColor);
        }
    }

    // Takes the other row's style and spacing; its children and click listener stay its own.
    public void copyStyleFrom(ButtonBuilder other) {
        orientation = other.orientation;
        width = other.width;
        height = other.height;
        weight = other.weight;
        cornerRadius = other.cornerRadius;
        borderWidth = other.borderWidth;
        borderColor = other.borderColor;
        backgroundColor = other.backgroundColor;
        textColor = other.textColor;
        // Margin and padding are copied value by value, so later changes to either row do not
        // reach the other.
        margin.copyFrom(other.margin);
        padding.copyFrom(other.padding);
    }
}
