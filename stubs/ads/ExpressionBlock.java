// Stand-in for a block of the Google Mobile Ads SDK internals script interpreter; body runs it.
package ads;

public final class ExpressionBlock {
    public Body body;

    public interface Body {
        Object apply(ContextHolder context, ScopeState state, ExecutionContext execution) throws EvaluationException, ExpressionException;
    }
}
