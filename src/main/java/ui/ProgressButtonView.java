/*
 * The animation is made per instance and set up in the constructor; callers start and cancel it on
 * view. The glyph and the text size can be set before or after addTo. Once the view is built,
 * setTextSize changes it only while iconSize is 0, because a positive iconSize takes over.
 */
package ui;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import app.fonts.FontProvider;

/**
 * Builds an icon-font glyph that can spin: spinAnimation turns it about its centre once a second
 * until cancelled. iconSize (sp) sizes the glyph; without it the text size is used.
 */
public final class ProgressButtonView extends Widget {
    public int iconSize;
    public TextView view;
    /**
     * The pivot is at half the view's own width and height, so the glyph turns in place instead of
     * swinging around a corner.
     */
    public RotateAnimation spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    private int textSize = 16;
    private String icon = "";

    public ProgressButtonView() {
        spinAnimation.setDuration(1000);
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinAnimation.setInterpolator(new LinearInterpolator());
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void addTo(ViewGroup parent) {
        view = new TextView(parent.getContext());
        view.setTypeface(FontProvider.getTypeface(parent.getContext()));
        view.setGravity(Gravity.CENTER);
        // For example, iconSize 24 gives 24 sp whatever setTextSize set; iconSize 0 falls back to
        // textSize, which is 16 by default.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, iconSize > 0 ? iconSize : textSize);
        view.setText(icon);
        place(view, parent);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        if (view != null && iconSize == 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
    }

    public void setIcon(String icon) {
        this.icon = icon;
        if (view != null) {
            view.setText(icon);
        }
    }
}
