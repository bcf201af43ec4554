// Stand-in for androidx.constraintlayout.widget.ConstraintHelper (ConstraintLayout): a view that refers to other views by id.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class ConstraintHelper extends View {
    /** the referenced view ids */
    public int[] mIds = new int[32];
    /** how many ids are referenced */
    public int mCount;
    /** the referenced views */
    public View[] mViews;

    public ConstraintHelper(Context context) {
        super(context);
    }

    /** The ids come only from code here, so the attributes add none. */
    public void init(AttributeSet attributeSet) {
    }
}
