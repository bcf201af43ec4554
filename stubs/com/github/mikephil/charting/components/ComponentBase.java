// Stand-in for com.github.mikephil.charting.components.ComponentBase (MPAndroidChart).
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

/** What every chart component has: whether it is drawn, its offset, text size and colour. */
public abstract class ComponentBase {

    /** Whether the component is drawn. */
    public boolean mEnabled = true;
    /** Vertical offset in pixels. */
    public float mYOffset = Utils.convertDpToPixel(5f);
    /** Text size in pixels. */
    public float mTextSize = Utils.convertDpToPixel(10f);
    /** Text colour. */
    public int mTextColor = Color.BLACK;

    /** Sets the text size in dp, kept between 6 and 24 (setTextSize). */
    public void setTextSize(float size) {
        if (size > 24f) {
            size = 24f;
        }
        if (size < 6f) {
            size = 6f;
        }
        mTextSize = Utils.convertDpToPixel(size);
    }
}
