/*
 * Holds a single Action so that a task can perform it later.
 */
package app.bridge;

import callback.Action;
import app.core.Component;

public final class ActionHolder implements Component {

    public Action action;
}
