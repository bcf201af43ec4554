/*
 * Base for function objects that carry a fixed arity, which TypeIntrinsics.asFunction reads before
 * any FunctionN check. toString renders through the shared reflection factory and fails if that
 * returns null.
 */
package app.runtime;

import app.util.SupportUtils;

import java.io.Serializable;

@SuppressWarnings(value = "serial")
public abstract class AbstractLambda<R> implements LambdaArity<R>, Serializable {
    public final int arity;

    public AbstractLambda(int arity) {
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    public final String toString() {
        String rendered = Reflection.reflectionFactory.renderLambdaToString(this);
        SupportUtils.checkNotNullWithMessage(rendered, "Reflection.renderLambdaToString(this)");
        return rendered;
    }
}
