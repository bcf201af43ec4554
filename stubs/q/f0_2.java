// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal (Compose runtime, renamed q.f0_2).
package q;

import kotlin.jvm.functions.Function0;

public final class f0_2 {
    public f0_2(Function0 defaultFactory) {
    }
}
