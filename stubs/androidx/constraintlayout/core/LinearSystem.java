// Stand-in for androidx.constraintlayout.core.LinearSystem: fixed values only.
package androidx.constraintlayout.core;

import java.util.HashMap;
import java.util.Map;

/** Holds one variable per anchor and the fixed values set on them. */
public final class LinearSystem {
    private final Map<Object, Object> variables = new HashMap<>();
    public final Map<Object, Integer> values = new HashMap<>();

    /** Returns the anchor's variable, making it on first use. */
    public Object createVariable(Object anchor) {
        Object variable = variables.get(anchor);
        if (variable == null) {
            variable = new Object();
            variables.put(anchor, variable);
        }
        return variable;
    }

    /** Fixes a variable to a value. */
    public void addEquality(Object variable, int value) {
        // Only records the value here; the ConstraintLayout solver adds an equation row and
        // satisfies it together with the others.
        values.put(variable, value);
    }
}
