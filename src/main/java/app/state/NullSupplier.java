package app.state;

import eb.a_2;

import app.runtime.AbstractLambda;

public final class NullSupplier extends AbstractLambda implements a_2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final NullSupplier INSTANCE = new NullSupplier();

    public NullSupplier() {
        super(0);
    }

    @Override // eb.a_2
    public final Object b() {
        return null;
    }
}
