// Stand-in for androidx.constraintlayout.core.widgets.ConstraintWidgetContainer.
package androidx.constraintlayout.core.widgets;

/** The root widget that holds the others. */
public class ConstraintWidgetContainer extends ConstraintWidget {
}
