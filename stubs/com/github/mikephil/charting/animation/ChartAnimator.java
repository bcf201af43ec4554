// Stand-in for com.github.mikephil.charting.animation.ChartAnimator (MPAndroidChart).
package com.github.mikephil.charting.animation;

/** How much of the data is drawn while a chart animates; all of it when not animating. */
public final class ChartAnimator {

    /** Share of the x range drawn, 0 to 1. */
    public float phaseX = 1f;
    /** Share of each y value drawn, 0 to 1. */
    public float phaseY = 1f;
}
