// Stand-in for com.github.mikephil.charting.formatter.IAxisValueFormatter (renamed b3.b_2).
package b3;

/** Turns an axis value into its label. */
public interface b_2 {

    String a(float value);
}
