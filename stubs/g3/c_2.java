// Stand-in for com.github.mikephil.charting.renderer.DataRenderer (renamed g3.c_2).
package g3;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws a chart's data into its content area. */
public abstract class c_2 {

    protected final ChartAnimator animator;
    protected final ViewPortHandler viewPortHandler;

    public c_2(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
    }

    public abstract void drawData(Canvas canvas);
}
