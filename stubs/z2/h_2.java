// Stand-in for com.github.mikephil.charting.components.XAxis (renamed z2.h_2).
package z2;

import com.github.mikephil.charting.components.AxisBase;

/** The horizontal axis. */
public final class h_2 extends AxisBase {

    /** Where the labels go: 1 top, 2 bottom (XAxisPosition, numbered from 1). */
    public int A = 1;
}
