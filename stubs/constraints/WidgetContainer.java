// Stand-in for androidx.constraintlayout.core.widgets.ConstraintWidgetContainer (renamed constraints.WidgetContainer).
package constraints;

/** The root widget that holds the others. */
public class WidgetContainer extends Widget {
}
