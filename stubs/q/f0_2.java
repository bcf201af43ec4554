// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal (Compose runtime, renamed q.f0_2).
package q;

public final class f0_2 {
    public f0_2(eb.a_2 defaultFactory) {
    }
}
