/*
 * Holds a static composition local whose default value, built by NullSupplier, is null wherever no
 * provider overrides it.
 */
package app.state;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class StateRegistry {
    public static final StaticProvidableCompositionLocal emptyStateCache;

    static {
        NullSupplier nullSupplier = NullSupplier.INSTANCE;
        emptyStateCache = new StaticProvidableCompositionLocal(nullSupplier);
    }
}
