package app.state;

import q.f0_2;

public final class StateRegistry {
    public static final f0_2 emptyStateCache;

    static {
        NullSupplier nullSupplier = NullSupplier.INSTANCE;
        // Built once at class load with a supplier whose b() always yields null.
        emptyStateCache = new f0_2(nullSupplier);
    }
}
