// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: hands on to android.widget.RelativeLayout.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A RelativeLayout whose children are placed by a ConstraintSet's connections. */
public class ConstraintLayout extends RelativeLayout {

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public android.view.View getViewById(int id) {
        // Searches the whole subtree here, while ConstraintLayout checks only its own registered
        // children.
        return findViewById(id);
    }
}
