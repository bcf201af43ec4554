// Stand-in for com.github.mikephil.charting.formatter.IFillFormatter (renamed b3.c_2).
package b3;

/** Says down (or up) to which y value a filled line's area reaches. */
public interface c_2 {

    float b(e3.e dataSet, d3.c_2 provider);
}
