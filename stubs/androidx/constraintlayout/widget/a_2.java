// Stand-in for androidx.constraintlayout.widget.ConstraintHelper (ConstraintLayout): a view that refers to other views by id.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class a_2 extends View {
    /** the referenced view ids */
    public int[] p = new int[32];
    /** how many ids are referenced */
    public int q;
    /** the referenced views */
    public View[] v;

    public a_2(Context context) {
        super(context);
    }

    /** init: the ids come only from code here, so the attributes add none. */
    public void i(AttributeSet attributeSet) {
    }
}
