// Stand-in for com.github.mikephil.charting.components.Legend (renamed z2.b_2).
package z2;

import com.github.mikephil.charting.components.ComponentBase;

/** The chart's legend: a colour box and the label of each data set. */
public final class b_2 extends ComponentBase {
}
