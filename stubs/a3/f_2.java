// Stand-in for com.github.mikephil.charting.data.Entry (renamed a3.f_2).
package a3;

/** One point of a data set. */
public final class f_2 {

    public final float x;
    public final float y;

    public f_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
