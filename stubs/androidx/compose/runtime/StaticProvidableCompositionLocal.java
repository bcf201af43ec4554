// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal (Compose runtime).
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class StaticProvidableCompositionLocal {
    /**
     * The default factory is ignored here; in Compose it supplies the value when nothing provides
     * one.
     */
    public StaticProvidableCompositionLocal(Function0 defaultFactory) {
    }
}
