// Stand-in for androidx.constraintlayout.core.widgets.ConstraintWidget.
package androidx.constraintlayout.core.widgets;

/** A laid-out widget: its anchors, position, size and per-axis dimension behaviours. */
public class ConstraintWidget {
    /** One edge of a widget: its margin and the solver variable placed on it. */
    public static final class Anchor {
        public int margin;
        public Object solverVariable;
    }

    public final Anchor left = new Anchor();
    public final Anchor top = new Anchor();
    public final Anchor right = new Anchor();
    public final Anchor bottom = new Anchor();
    public final Anchor baseline = new Anchor();
    public int[] dimensionBehaviors = new int[2];
    public int horizontalResolution = -1;
    public int verticalResolution = -1;
    public int x;
    public int y;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;
    public int baselineDistance;
    public int visibility;

    public int getWidth() {
        // Ignores visibility here, while ConstraintWidget.getWidth returns 0 for a GONE widget.
        return width;
    }

    public int getHeight() {
        // Likewise ignores visibility, where the library returns 0 for a GONE widget.
        return height;
    }
}
