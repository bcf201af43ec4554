// Stand-in for com.github.mikephil.charting.components.Description (renamed z2.c_2).
package z2;

import com.github.mikephil.charting.components.ComponentBase;

/** The chart's description text, drawn at its bottom right. */
public final class c_2 extends ComponentBase {

    /** The text. */
    public String f = "";
}
