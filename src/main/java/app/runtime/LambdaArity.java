package app.runtime;

public interface LambdaArity<R> extends kotlin.Function<R> {
    /**
     * Number of parameters; asFunction compares it with the requested arity.
     */
    int getArity();
}
