// Stand-in for the evaluator of the Google Mobile Ads SDK internals script interpreter.
package evaluation;

import mediation.AdEventForwarder;

import script.ScriptValue;

public interface ExpressionEvaluator {
    ScriptValue evaluate(AdEventForwarder scope, ScriptValue value);
}
