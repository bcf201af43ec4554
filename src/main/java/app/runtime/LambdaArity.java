package app.runtime;

public interface LambdaArity<R> extends ya.a_2<R> {
    /**
     * Number of parameters; asFunction compares it with the requested arity.
     */
    int getArity();
}
