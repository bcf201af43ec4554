// Stand-in for a deferred body of the Google Mobile Ads SDK internals script interpreter.
package ads;

public interface ExceptionHandler {
    Object execute(Object input) throws EvaluationException, ExpressionException;
}
