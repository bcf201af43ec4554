// Stand-in for a function value of the Google Mobile Ads SDK internals script interpreter (renamed script.ScriptFunction).
package script;

import java.util.List;

import mediation.AdEventForwarder;

/** A callable value. */
public abstract class ScriptFunction extends ScriptValue {
    protected ScriptFunction() {
        super("function");
    }

    public abstract ScriptValue call(AdEventForwarder scope, List<ScriptValue> args);
}
