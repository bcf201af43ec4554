// Stand-in for com.github.mikephil.charting.components.ComponentBase (MPAndroidChart).
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

/** What every chart component has: whether it is drawn, its offset, text size and colour. */
public abstract class ComponentBase {

    /** Whether the component is drawn. */
    public boolean a = true;
    /** Vertical offset in pixels. */
    public float c = Utils.c(5f);
    /** Text size in pixels. */
    public float d = Utils.c(10f);
    /** Text colour. */
    public int e = Color.BLACK;

    /** Sets the text size in dp, kept between 6 and 24 (setTextSize). */
    public void a(float size) {
        if (size > 24f) {
            size = 24f;
        }
        if (size < 6f) {
            size = 6f;
        }
        d = Utils.c(size);
    }
}
