/*
 * Function that reports its parameter count through getArity.
 */
package app.runtime;

import kotlin.jvm.internal.FunctionBase;

public interface LambdaArity<R> extends FunctionBase<R> {
    int getArity();
}
