package y2;

import a3.g_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import g3.e;

import java.lang.ref.Reference;

/**
 * The line chart.
 */
public final class c_2 extends a_2<g_2> implements d3.c_2 {

    public c_2(Context context) {
        super(context);
    }

    @Override
    public final void g() {
        super.g();
        this.G = new e(this, J, I);
    }

    public g_2 getLineData() {
        return q_3;
    }

    @Override
    public final void onDetachedFromWindow() {
        // releases the bitmap in the G to avoid MEMORY LEAK
        g3.c_2 renderer = this.G;
        // Only an e renderer holds the canvas and bitmap reference released here.
        if (renderer != null && renderer instanceof e) {
            e lineRenderer = (e) renderer;
            Canvas canvas = lineRenderer.k;
            if (canvas != null) {
                canvas.setBitmap(null);
                // Fields are nulled after release, so a second detach skips them.
                lineRenderer.k = null;
            }
            Reference<Bitmap> ref = lineRenderer.j;
            if (ref != null) {
                Bitmap bitmap = ref.get();
                if (bitmap != null) {
                    bitmap.recycle();
                }
                lineRenderer.j.clear();
                lineRenderer.j = null;
            }
        }
        super.onDetachedFromWindow();
    }
}
