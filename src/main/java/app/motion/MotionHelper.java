/*
 * Constraint helper that stores a progress value and, each time progress is set, resolves its
 * referenced view ids to views in the parent ConstraintLayout. Two boolean flags are read from XML
 * attributes in init and otherwise stay false, while the MotionHelperInterface start and end
 * callbacks do nothing.
 */
package app.motion;

import androidx.constraintlayout.widget.ConstraintHelper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.constraintlayout.motion.widget.MotionHelperInterface;

import q5.l_2;

public final class MotionHelper extends ConstraintHelper implements MotionHelperInterface {
    /**
     * Null until setProgress runs with at least one referenced id.
     */
    public View[] childViews;
    /**
     * Holds the last value given to setProgress, unclamped, and starts at 0.
     */
    public float progress = 0.0f;
    public boolean reverseMode = false;
    public boolean animateOnChange = false;

    /**
     * A protected constructor on a final class means only code in app.motion can create instances.
     */
    protected MotionHelper() {
        super(null);
    }

    @Override // MotionHelperInterface
    public final void onStart() {
    }

    @Override // MotionHelperInterface
    public final void onEnd() {
    }

    public float getProgress() {
        return this.progress;
    }

    public void setProgress(float f) {
        this.progress = f;
        int i = this.mCount;
        if (i > 0) {
            // The parent must be an attached ConstraintLayout here: any other parent type fails
            // the cast, and a missing parent fails on the lookup below.
            ConstraintLayout parent = (ConstraintLayout) getParent();
            // The array is reallocated only when its length no longer matches mCount, so repeated
            // calls reuse it.
            if (this.mViews == null || this.mViews.length != this.mCount) {
                this.mViews = new View[this.mCount];
            }
            // Slots are filled in mIds order, and an id with no matching child leaves null in its
            // slot.
            for (int i1 = 0; i1 < this.mCount; i1++) {
                this.mViews[i1] = parent.getViewById(mIds[i1]);
            }
            // This shares the same array as mViews rather than copying it.
            this.childViews = this.mViews;
            for (int i2 = 0; i2 < this.mCount; i2++) {
                View view = this.childViews[i2];
            }
            return;
        }
        // With no referenced ids the parent only has to be a ViewGroup, and its direct children
        // are walked instead.
        ViewGroup viewGroup = (ViewGroup) getParent();
        int childCount = viewGroup.getChildCount();
        for (int i3 = 0; i3 < childCount; i3++) {
            boolean isHelper = viewGroup.getChildAt(i3) instanceof MotionHelper;
        }
    }

    @Override // ConstraintHelper
    public final void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        if (attributeSet != null) {
            TypedArray typedArrayObtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, l_2.w);
            int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = typedArrayObtainStyledAttributes.getIndex(i);
                // getIndex returns the styleable index of each attribute actually set, so an unset
                // attribute keeps the field's current value; index 1 maps to reverseMode, index 0
                // to animateOnChange, and any other index is ignored.
                if (index == 1) {
                    this.reverseMode = typedArrayObtainStyledAttributes.getBoolean(index, this.reverseMode);
                } else if (index == 0) {
                    this.animateOnChange = typedArrayObtainStyledAttributes.getBoolean(index, this.animateOnChange);
                }
            }
            typedArrayObtainStyledAttributes.recycle();
        }
    }
}
