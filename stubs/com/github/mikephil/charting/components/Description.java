// Stand-in for com.github.mikephil.charting.components.Description.
package com.github.mikephil.charting.components;

/** The chart's description text, drawn at its bottom right. */
public final class Description extends ComponentBase {

    /** The text. */
    public String text = "";
}
