/*
 * Zero-argument function object whose invoke always returns null, shared through the single
 * INSTANCE.
 */
package app.state;

import kotlin.jvm.functions.Function0;

import app.runtime.AbstractLambda;

public final class NullSupplier extends AbstractLambda implements Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    public NullSupplier() {
        super(0);
    }

    @Override // Function0
    public final Object invoke() {
        return null;
    }
}
